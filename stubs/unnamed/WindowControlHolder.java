// Stand-in for androidx.core.view.WindowInsetsControllerCompat (under a made-up name): holds its implementation.
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowControlHolder {
  public final Object controller;

  public WindowControlHolder(Window window, View view) {
    this.controller = new SystemBarsController(window, view);
  }

  public WindowControlHolder(Object controller) {
    this.controller = controller;
  }
}
