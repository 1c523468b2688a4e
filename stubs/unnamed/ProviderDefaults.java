// Stand-in for CameraX's main-thread handler holder (under a made-up name): getInstance() is a handler on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProviderDefaults {
  private static Handler instance;

  public static synchronized Handler getInstance() {
    if (instance == null) {
      instance = new Handler(Looper.getMainLooper());
    }
    return instance;
  }
}
