// Stand-in for androidx.activity's edge-to-edge set-up for API 29 (under a made-up name): transparent bars, contrast on the navigation bar.
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class SystemBarsApi29 extends SystemBarsApi28 {
  @Override
  public void configure(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    super.configure(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    window.setNavigationBarColor(Color.TRANSPARENT);
    window.setStatusBarContrastEnforced(false);
    // This stub always enforces contrast, while androidx enforces it only when the navigation bar
    // style follows the system night mode.
    window.setNavigationBarContrastEnforced(true);
  }
}
