// Stand-in for firebase-common's thread-factory lambda (under a made-up name; mode 16): runs the runnable with the factory's thread priority and StrictMode policy.
package unnamed;

import android.os.Process;
import android.os.StrictMode;

public final class WrappedRunnable implements Runnable {
  public final int mode;
  public final Object a;
  public final Object b;

  public WrappedRunnable(int mode, Object a, Object b) {
    this.mode = mode;
    this.a = a;
    this.b = b;
  }

  @Override
  public void run() {
    // 16: a is the NamedThreadFactory, b the runnable.
    NamedThreadFactory factory = (NamedThreadFactory) a;
    Process.setThreadPriority(factory.priority);
    if (factory.threadPolicy != null) {
      StrictMode.setThreadPolicy(factory.threadPolicy);
    }
    ((Runnable) b).run();
  }
}
