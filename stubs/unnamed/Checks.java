// Stand-in for R8-outlined precondition and throw helpers of the bundled libraries and Kotlin's require/check
// failures (under a made-up name).
package unnamed;

import java.util.NoSuchElementException;

public final class Checks {
  public static void illegalArgument(String format, Object[] args) {
    throw new IllegalArgumentException(String.format(format, args));
  }

  public static void noSuchElement() {
    throw new NoSuchElementException();
  }

  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void illegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static void checkState(String message, boolean state) {
    if (!state) {
      throw new IllegalStateException(message);
    }
  }
}
