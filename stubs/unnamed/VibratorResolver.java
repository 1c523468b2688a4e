// Stand-in for an outlined platform call: an input device's vibrator, or null when it has none.
package unnamed;

import android.os.Build;
import android.os.Vibrator;
import android.view.InputDevice;

public final class VibratorResolver {
  public static Vibrator resolve(InputDevice device) {
    Vibrator vibrator;
    try {
      vibrator = Build.VERSION.SDK_INT >= 31 ? device.getVibratorManager().getDefaultVibrator() : device.getVibrator();
    } catch (RuntimeException e) {
      // A device whose vibrators cannot be listed offers none.
      return null;
    }
    return vibrator != null && vibrator.hasVibrator() ? vibrator : null;
  }
}
