// Stand-in for kotlin.ranges' coerceAtMost (under a made-up name).
package unnamed;

public final class MathUtil {
  public static float clamp(float value, float max) {
    return Math.min(value, max);
  }

  public static float coerceAtMost(float value, float max) {
    return Math.min(value, max);
  }
}
