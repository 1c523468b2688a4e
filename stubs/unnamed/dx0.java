// Stand-in for CameraX's Preview use case (obfuscated name): the camera hands its picture to the surface provider on executor q.
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class dx0 extends bi1 {
  /** The default executor for the surface provider: the main thread. */
  public static final Executor x = new Handler(Looper.getMainLooper())::post;
  public final ex0 config;
  public Executor q;
  public Consumer<Bitmap> surfaceProvider;

  public dx0(ex0 config) {
    this.config = config;
  }

  public void D(Consumer<Bitmap> provider) {
    this.surfaceProvider = provider;
  }
}
