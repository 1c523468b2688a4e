// Stand-in for GMS Tasks.call's runnable (made-up name): mode 17 runs the callable into the source.
package unnamed;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
  public final int mode;
  public final Callable callable;
  public final TaskSource source;

  public TaskRunnable(int mode, Callable callable, TaskSource source) {
    this.mode = mode;
    this.callable = callable;
    this.source = source;
  }

  @Override
  public void run() {
    // In this stub, throwables that are not Exceptions escape, while GMS wraps them in a
    // RuntimeException and fails the task.
    try {
      source.setResult(callable.call());
    } catch (Exception e) {
      source.setException(e);
    }
  }
}
