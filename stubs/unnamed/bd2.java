// Stand-in for kotlin.ranges' coerceIn (obfuscated name): b(value, min, max) clamps the value into the range.
package unnamed;

public final class bd2 {
  public static int b(int value, int min, int max) {
    if (min > max) {
      throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }
    return Math.max(min, Math.min(max, value));
  }
}
