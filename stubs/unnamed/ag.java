// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture (obfuscated name): the completer's future; b(error) fails it.
package unnamed;

public final class ag extends i70 {
  public final xf completer;

  public ag(xf completer) {
    this.completer = completer;
  }

  public boolean b(Throwable error) {
    boolean pending = !isDone();
    setException(error);
    return pending;
  }
}
