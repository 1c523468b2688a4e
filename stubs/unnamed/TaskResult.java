// Stand-in for the GMS Task (under a made-up name): a result or a failure to come, and the listeners waiting for it.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskResult {
  public final Queue<CompletionListenerEntry> listeners = new ConcurrentLinkedQueue<>();
  private volatile boolean complete;
  private boolean canceled;
  private Object result;
  private Exception exception;

  void complete(Object result, Exception exception, boolean canceled) {
    synchronized (this) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      this.result = result;
      this.exception = exception;
      this.canceled = canceled;
      complete = true;
    }
    notifyListeners();
  }

  /** Once complete, hands the task to each waiting listener, once. */
  public void notifyListeners() {
    if (!complete) {
      return;
    }
    CompletionListenerEntry entry;
    while ((entry = listeners.poll()) != null) {
      entry.dispatch(this);
    }
  }

  public synchronized boolean isSuccessful() {
    return complete && !canceled && exception == null;
  }

  public synchronized boolean isCanceled() {
    return canceled;
  }

  /**
   * This stub returns null before completion and for a canceled task, while GMS throws
   * IllegalStateException and CancellationException. It wraps a failure in IllegalStateException,
   * where GMS uses RuntimeExecutionException.
   */
  public synchronized Object getResult() {
    if (exception != null) {
      throw new IllegalStateException(exception);
    }
    return result;
  }

  public synchronized Exception getException() {
    return exception;
  }
}
