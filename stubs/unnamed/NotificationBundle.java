// Stand-in for Firebase's NotificationParams (under a made-up name): the notification keys of an FCM message's bundle.
package unnamed;

import android.os.Bundle;

public final class NotificationBundle {
  public final Bundle bundle;

  public NotificationBundle(Bundle bundle) {
    this.bundle = bundle;
  }

  /** Whether the message carries a notification part. */
  public static boolean isNotification(Bundle bundle) {
    return "1".equals(bundle.getString("gcm.n.e"));
  }
}
