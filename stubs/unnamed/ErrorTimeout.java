// Stand-in for CameraX's camera error timeout (under a made-up name): fired once it has run, callback the state callback.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorTimeout {
  public final AtomicBoolean fired = new AtomicBoolean();
  public final CameraCallback callback;

  public ErrorTimeout(CameraCallback callback) {
    this.callback = callback;
  }
}
