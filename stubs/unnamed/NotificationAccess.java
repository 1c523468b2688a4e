// Stand-in for androidx.core's NotificationManagerCompat.areNotificationsEnabled (under a made-up name).
package unnamed;

import android.app.NotificationManager;

public final class NotificationAccess {
  public static boolean isEnabled(NotificationManager manager) {
    return manager.areNotificationsEnabled();
  }
}
