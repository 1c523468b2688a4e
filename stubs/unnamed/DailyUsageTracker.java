// Stand-in for firebase-common's heartbeat storage (under a made-up name): its count key and day key.
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DailyUsageTracker {
  public static final PreferenceKey countKey = new PreferenceKey("fire-count");

  public static String dayKey(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }
}
