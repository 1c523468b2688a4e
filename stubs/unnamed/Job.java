// Stand-in for kotlinx.coroutines.Job, with the members NonCancellableJob implements (the real one has more).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;

public interface Job {
  boolean isActive();

  void cancel(CancellationException cause);

  DisposableHandle invokeOnCompletion(CompletionHandler handler);

  DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ChildHandler handler);

  CancellationException getCancellationException();

  ChildHandle attachChild(Function1 child);

  boolean start();
}
