// Stand-in for androidx.activity's edge-to-edge set-up for API 28 (under a made-up name): content under the cutout.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsApi28 extends SystemBars {
  @Override
  public void applyToWindow(Window window) {
    window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }
}
