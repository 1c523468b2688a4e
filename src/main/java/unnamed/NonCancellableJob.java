/*
 * Job that is always active and ignores cancellation. Completion handlers and child attachments
 * are never stored and get a handle whose disposal does nothing.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
  public static final NonCancellableJob INSTANCE = new NonCancellableJob(ContextKeys.JOB);

  public NonCancellableJob(CoroutineContext.Key key) {
    super(key);
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final void cancel(CancellationException cancellationException) {
  }

  @Override
  public final DisposableHandle invokeOnCompletion(CompletionHandler completionHandler) {
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ChildHandler childHandler) {
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  public final CancellationException getCancellationException() {
    // There is never a cancellation to report, so asking for one fails.
    throw new IllegalStateException("This job is always active");
  }

  @Override
  public final ChildHandle attachChild(Function1 resultFunction) {
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  public final boolean start() {
    // Returns false because the job counts as already running, so there is nothing to start.
    return false;
  }

  @Override
  public final String toString() {
    return "NonCancellable";
  }
}
