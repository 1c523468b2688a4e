// Stand-in for CameraX's future callback listener (obfuscated name), kind 0: once the future is done, tells the callback its outcome.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class m70 implements Runnable {
  public final i70 a;
  public final r7 b;

  public m70(int kind, i70 future, r7 callback) {
    this.a = future;
    this.b = callback;
  }

  @Override
  public void run() {
    Object value;
    // Cancellation escapes run here, unlike CameraX's listener, which reports it through
    // onFailure.
    try {
      value = a.get();
    } catch (ExecutionException e) {
      b.onFailure(e.getCause());
      return;
    } catch (InterruptedException e) {
      b.onFailure(e);
      return;
    }
    b.onSuccess(value);
  }
}
