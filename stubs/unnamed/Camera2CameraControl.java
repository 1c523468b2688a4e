// Stand-in for CameraX's Camera2CameraControl: whether it is active, whether a session update is pending, the camera
// control, its executor, and the completer of a pending request.
package unnamed;

import java.util.concurrent.Executor;

public final class Camera2CameraControl {
  public boolean active;
  public boolean pendingUpdate;
  public final Camera2CameraControlImpl cameraControl;
  public final Executor executor;
  public CallbackCompleter pendingCompleter;

  public Camera2CameraControl(Camera2CameraControlImpl control, Executor executor) {
    this.cameraControl = control;
    this.executor = executor;
  }
}
