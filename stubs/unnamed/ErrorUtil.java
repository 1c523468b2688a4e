// Stand-in for an outlined string concatenation (under a made-up name).
package unnamed;

public final class ErrorUtil {
  public static String concat(int value, String before, String after) {
    return before + value + after;
  }
}
