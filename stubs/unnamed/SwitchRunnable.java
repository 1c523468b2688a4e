// Stand-in for Firebase messaging's getToken worker (under a made-up name; mode 23): fetches the token into the task source.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SwitchRunnable implements Runnable {
  public final int mode;
  public final Object a;
  public final Object b;

  public SwitchRunnable(int mode, Object a, Object b) {
    this.mode = mode;
    this.a = a;
    this.b = b;
  }

  @Override
  public void run() {
    // 23: the token for the messaging instance a, into the task source b.
    TaskSource source = (TaskSource) b;
    try {
      source.setResult(((FirebaseMessaging) a).blockingGetToken());
    } catch (Exception e) {
      source.setException(e);
    }
  }
}
