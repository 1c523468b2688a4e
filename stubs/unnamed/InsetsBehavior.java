// Stand-in for androidx.core's setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) (under a made-up name).
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsBehavior {
  public static void apply(WindowInsetsController controller) {
    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
  }
}
