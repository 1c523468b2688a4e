// Stand-in for kotlinx.coroutines.Job (under a made-up name), with the members NonCancellableJob implements.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public interface Job {
  boolean isActive();

  void cancel(CancellationException cause);

  DisposableHandle invokeOnCompletion(CompletionHandler handler);

  Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ChildHandler handler);

  CancellationException getCancellationException();

  Disposable attachChild(Function1 child);

  boolean start();
}
