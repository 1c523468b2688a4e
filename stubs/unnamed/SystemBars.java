// Stand-in for androidx.activity's edge-to-edge set-up for API 26 (under a made-up name).
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBars {
  public void configure(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
    window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    if (!statusBarIsDark) {
      flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    if (!navigationBarIsDark) {
      flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
    }
    // This stub replaces the view's whole flag set, clearing any other flags, while androidx sets
    // or clears only its own bits.
    view.setSystemUiVisibility(flags);
  }

  public void applyToWindow(Window window) {}
}
