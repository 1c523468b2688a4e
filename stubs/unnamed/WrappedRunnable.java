// Stand-in for firebase-common's thread-factory lambda (under a made-up name; mode 16): runs the runnable with the factory's thread priority and StrictMode policy.
package unnamed;

import android.os.Process;
import android.os.StrictMode;

public final class WrappedRunnable implements Runnable {
  public final int mode;
  public final Object factory;
  public final Object runnable;

  public WrappedRunnable(int mode, Object factory, Object runnable) {
    this.mode = mode;
    this.factory = factory;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    // 16: factory is the NamedThreadFactory.
    NamedThreadFactory factory = (NamedThreadFactory) this.factory;
    Process.setThreadPriority(factory.priority);
    if (factory.threadPolicy != null) {
      StrictMode.setThreadPolicy(factory.threadPolicy);
    }
    ((Runnable) runnable).run();
  }
}
