// Stand-in for CameraX's Camera2CameraControlImpl (obfuscated name): c is the camera's executor.
package unnamed;

import java.util.concurrent.Executor;

public final class pg {
  public final Executor c;

  public pg(Executor executor) {
    this.c = executor;
  }
}
