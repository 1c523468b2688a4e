// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer (under a made-up name): completes once, with a
// value or a failure.
package unnamed;

public class ResultCompleter {
  public Object value;
  public Throwable error;
  public boolean done;

  /**
   * Only records the value here; the real Completer also completes its future.
   */
  public synchronized boolean set(Object value) {
    if (done) {
      return false;
    }
    this.value = value;
    done = true;
    return true;
  }

  public synchronized boolean setException(Throwable error) {
    if (done) {
      return false;
    }
    this.error = error;
    done = true;
    return true;
  }
}
