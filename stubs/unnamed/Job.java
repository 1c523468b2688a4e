// Stand-in for kotlinx.coroutines.Job (under a made-up name), with the members NonCancellableJob implements.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job {
  boolean isActive();

  void cancel(CancellationException cause);

  DisposableHandle invokeOnCompletion(CompletionHandler handler);

  Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ChildHandler handler);

  CancellationException getCancellationException();

  Disposable attachChild(ResultFunction child);

  boolean start();
}
