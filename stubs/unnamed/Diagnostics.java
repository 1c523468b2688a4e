// Stand-in for outlined throw helpers (under a made-up name): an illegal state, and Set.of's duplicate element.
package unnamed;

public final class Diagnostics {
  public static void report(String message) {
    throw new IllegalStateException(message);
  }

  public static void reportWithValue(String message, Object value) {
    throw new IllegalArgumentException(message + value);
  }
}
