// Stand-in for androidx.appcompat's ContextThemeWrapper (under a made-up name): a context with a theme overlay, themeResId.
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemeOverlayContext extends ContextThemeWrapper {
  public final int themeResId;

  public ThemeOverlayContext(Context base, int themeResId) {
    super(base, themeResId);
    this.themeResId = themeResId;
  }
}
