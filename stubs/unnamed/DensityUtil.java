// Stand-in for kotlin.math.roundToInt (under a made-up name).
package unnamed;

public final class DensityUtil {
  public static int roundToInt(float value) {
    return Math.round(value);
  }
}
