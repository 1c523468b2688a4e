// Stand-in for ML Kit's MlKitContext as the holder of the application context (under a made-up name).
package unnamed;

import android.app.ActivityThread;
import android.content.Context;

public final class AppComponents {
  private static final AppComponents instance = new AppComponents();

  /**
   * This always returns; ML Kit's getInstance throws before initialization.
   */
  public static AppComponents getInstance() {
    return instance;
  }

  public Context getContext() {
    return ActivityThread.currentApplication();
  }
}
