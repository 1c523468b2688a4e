// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener (under a made-up name).
package unnamed;

import android.view.View;

public final class ViewInsets {
  public static void setListener(View view, OnApplyInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener == null ? null : (v, insets) -> listener.onApplyWindowInsets(v, new InsetsCompat(insets)).insets);
  }
}
