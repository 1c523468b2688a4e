// Stand-in for androidx.core's NotificationManagerCompat (under a made-up name).
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
  public final NotificationManager systemManager;

  public NotificationHelper(Context context) {
    this.systemManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /** Posts the notification under the tag (one id for all). */
  public void post(String tag, Notification notification) {
    systemManager.notify(tag, 0, notification);
  }
}
