// Stand-in for the outlined Surface.setFrameRate call (API 30) (under a made-up name).
package unnamed;

import android.view.Surface;

public final class SurfaceHelper {
  public static void applyFrameRate(Surface surface) {
    surface.setFrameRate(60f, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
  }
}
