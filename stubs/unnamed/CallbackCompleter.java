// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: its tag, its future and the cancellation future;
// set(value) and setException(error) complete the future.
package unnamed;

public final class CallbackCompleter {
  public Object tag;
  public SafeFuture future;
  public ResolvableFuture cancellationFuture;

  public boolean set(Object value) {
    boolean pending = !future.isDone();
    future.set(value);
    return pending;
  }

  public boolean setException(Throwable error) {
    return future.fail(error);
  }
}
