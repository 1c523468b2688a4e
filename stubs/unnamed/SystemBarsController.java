// Stand-in for androidx.core's WindowInsetsControllerCompat implementations (made-up name): variant 1 is the
// platform WindowInsetsController (API 30+), variant 0 the system-UI flags with a soft-keyboard control.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsController {
  public final int variant;
  public final Object target;
  public final Window window;
  public final View view;

  public SystemBarsController(Window window, View view) {
    this.window = window;
    this.view = view;
    this.variant = Build.VERSION.SDK_INT >= 30 ? 1 : 0;
    this.target = variant != 0 ? window.getInsetsController() : new WindowControlHolder(new SoftInputControl(view));
  }

  public void clearSystemUiFlag(int flag) {
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flag);
  }

  public void addSystemUiFlag(int flag) {
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
  }
}
