// Stand-in for androidx.activity's edge-to-edge set-up for API 30 (under a made-up name).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarsApi30 extends SystemBarsApi29 {
  @Override
  public void configure(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    super.configure(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    WindowInsetsHelper.setDecorFitsSystemWindows(window, false);
  }

  @Override
  public void applyToWindow(Window window) {
    window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }
}
