// Stand-in for R8-outlined precondition helpers (under a made-up name).
package unnamed;

public final class Checks {
  public static void illegalArgument(String format, Object[] args) {
    throw new IllegalArgumentException(String.format(format, args));
  }
}
