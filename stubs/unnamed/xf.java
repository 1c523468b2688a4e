// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (obfuscated name): a its tag, b its future, c the
// cancellation future; set(value) and b(error) complete the future.
package unnamed;

public final class xf {
  public Object a;
  public ag b;
  public f21 c;

  public boolean set(Object value) {
    boolean pending = !b.isDone();
    b.set(value);
    return pending;
  }

  public boolean b(Throwable error) {
    return b.b(error);
  }
}
