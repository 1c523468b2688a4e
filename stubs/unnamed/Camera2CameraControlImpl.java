// Stand-in for CameraX's Camera2CameraControlImpl: executor is the camera's executor.
package unnamed;

import java.util.concurrent.Executor;

public final class Camera2CameraControlImpl {
  public final Executor executor;

  public Camera2CameraControlImpl(Executor executor) {
    this.executor = executor;
  }
}
