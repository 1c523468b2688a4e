// Stand-in for CameraX's CameraControl.OperationCanceledException.
package unnamed;

/**
 * Has no (message, cause) constructor, unlike CameraX's class.
 */
public final class OperationCanceledException extends Exception {
  public OperationCanceledException(String message) {
    super(message);
  }
}
