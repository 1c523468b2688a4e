// Stand-in for CameraX's CameraUnavailableException wrapper (under a made-up name): a camera that can't be set up.
package unnamed;

public final class CameraSetupException extends Exception {
  public CameraSetupException(Throwable cause) {
    super(cause);
  }
}
