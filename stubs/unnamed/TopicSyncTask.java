// Stand-in for Firebase messaging's TopicsSubscriber (under a made-up name): pending topic operations and their sync.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public final class TopicSyncTask {
  /** The topic operations waiting to be sent, oldest first. */
  public static final class Store {
    public final ArrayDeque<String> pending = new ArrayDeque<>();

    public synchronized String peekPending() {
      return pending.peek();
    }

    synchronized String poll() {
      return pending.poll();
    }
  }

  public final Store store = new Store();
  public boolean syncing;

  /** Sends the pending operations after the delay; no topic service is reachable here, so each is dropped as sent. */
  public void scheduleSync(long delayMillis) {
    synchronized (this) {
      syncing = true;
    }
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      while (store.poll() != null) {}
      synchronized (this) {
        syncing = false;
      }
    }, delayMillis);
  }
}
