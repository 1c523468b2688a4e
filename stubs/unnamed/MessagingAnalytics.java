// Stand-in for Firebase messaging's MessagingAnalytics: no analytics service here, so nothing is logged.
package unnamed;

import android.content.Intent;

public final class MessagingAnalytics {
  public static void log(Intent intent) {}
}
