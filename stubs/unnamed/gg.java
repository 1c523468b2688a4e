// Stand-in for CameraX's Camera2CameraControl (obfuscated name): a active, b a session update pending, c the camera control,
// d its executor, g the completer of a pending request.
package unnamed;

import java.util.concurrent.Executor;

public final class gg {
  public boolean a;
  public boolean b;
  public final pg c;
  public final Executor d;
  public xf g;

  public gg(pg control, Executor executor) {
    this.c = control;
    this.d = executor;
  }
}
