// Stand-in for androidx.activity.EdgeToEdge's default scrims (under a made-up name).
package unnamed;

import android.graphics.Color;

public final class ScrimColors {
  public static final int light = Color.argb(0xe6, 0xff, 0xff, 0xff);
  public static final int dark = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
