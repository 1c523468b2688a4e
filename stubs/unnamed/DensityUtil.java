// Stand-in for kotlin.math.roundToInt, for Float and Double (under a made-up name).
package unnamed;

public final class DensityUtil {
  public static int roundToInt(float value) {
    // Kotlin throws on NaN here; Math.round gives 0.
    return Math.round(value);
  }

  public static int roundToInt(double value) {
    if (Double.isNaN(value)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
  }
}
