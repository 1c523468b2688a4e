// Stand-in for androidx.core.view.WindowInsetsCompat (under a made-up name): wraps the platform insets.
package unnamed;

import android.view.WindowInsets;

public final class InsetsCompat {
  public final WindowInsets insets;

  public InsetsCompat(WindowInsets insets) {
    this.insets = insets;
  }
}
