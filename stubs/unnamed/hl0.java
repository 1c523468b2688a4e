// Stand-in for CameraX's ListenableFuture (obfuscated name): a(listener, executor) runs the listener once it is done.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface hl0 extends Future {
  void a(Runnable listener, Executor executor);
}
