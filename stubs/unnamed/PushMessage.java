// Stand-in for Firebase's RemoteMessage (under a made-up name): an FCM message as the bundle it arrived in.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PushMessage {
  public final Bundle bundle;
  /**
   * Stays null unless assigned, unlike RemoteMessage.getNotification, which builds it from the
   * bundle's notification keys.
   */
  public Notification notification;
  private Map<String, String> data;

  public PushMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /** The message's data: its String entries, without FCM's own keys. */
  public Map<String, String> getData() {
    if (data == null) {
      data = new LinkedHashMap<>();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
            && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
          data.put(key, (String) value);
        }
      }
    }
    return data;
  }

  /** The message's notification part (RemoteMessage.Notification). */
  public static final class Notification {
    public final String title;
    public final String body;

    public Notification(NotificationBundle params) {
      this.title = params.bundle.getString("gcm.n.title");
      this.body = params.bundle.getString("gcm.n.body");
    }
  }
}
