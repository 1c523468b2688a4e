// Stand-in for the GMS task's listener entry (under a made-up name): a completion listener and the executor it runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
  public final Executor executor;
  public final CompletionListener listener;

  public CompletionListenerEntry(Executor executor, CompletionListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  void dispatch(TaskResult task) {
    executor.execute(() -> listener.onComplete(task));
  }
}
