// Stand-in for an outlined platform call (under a made-up name): the video surface asks for the display's full rate.
package unnamed;

import android.view.Surface;

public final class SurfaceTools {
  public static void prepareSurface(Surface surface) {
    surface.setFrameRate(60f, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
  }
}
