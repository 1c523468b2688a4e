// Stand-in for CameraX's Logger (under a made-up name): warn(tag, message) logs a warning.
package unnamed;

import android.util.Log;

public final class Logger3 {
  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
