// Stand-in for androidx.activity.SystemBarStyle's dark-mode test (under a made-up name): true in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceCheck {
  public static final ResourceCheck INSTANCE = new ResourceCheck();

  public Object test(Resources resources) {
    return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  }
}
