// Stand-in for androidx.core.view.ViewCompat.requestApplyInsets (under a made-up name).
package unnamed;

import android.view.View;

public final class ViewRefresh {
  public static void apply(View view) {
    view.requestApplyInsets();
  }
}
