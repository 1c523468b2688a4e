// Stand-in for CameraX's CameraAccessExceptionCompat (under a made-up name).
package unnamed;

public final class CameraAccessError extends Exception {
  public CameraAccessError(String message) {
    super(message);
  }
}
