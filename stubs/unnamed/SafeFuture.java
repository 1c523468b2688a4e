// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: the completer's future; fail(error) fails it.
package unnamed;

public final class SafeFuture extends i70 {
  public final CallbackCompleter completer;

  public SafeFuture(CallbackCompleter completer) {
    this.completer = completer;
  }

  public boolean fail(Throwable error) {
    boolean pending = !isDone();
    setException(error);
    return pending;
  }
}
