// Stand-in for CameraX's InitializationException (under a made-up name); cameraCount is how many cameras the device reported.
package unnamed;

public final class InitException extends Exception {
  public int cameraCount;

  public InitException(Throwable cause) {
    super(cause);
  }
}
