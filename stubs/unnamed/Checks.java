// Stand-in for kotlin's require/check failures (under a made-up name).
package unnamed;

public final class Checks {
  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void checkState(String message, boolean state) {
    if (!state) {
      throw new IllegalStateException(message);
    }
  }
}
