// Stand-in for androidx.concurrent's completer (under a made-up name): completes its future with a result or a failure.
package unnamed;

public final class Completer {
  public final AbstractFuture future;

  public Completer(AbstractFuture future) {
    this.future = future;
  }

  public boolean set(Object result) {
    return future.set(result);
  }

  public boolean setException(Throwable cause) {
    return future.setException(cause);
  }
}
