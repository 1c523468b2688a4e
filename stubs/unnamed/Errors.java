// Stand-in for an outlined IllegalArgumentException thrower (made-up name).
package unnamed;

public final class Errors {
  public static void invalidArgument(String a, Object b, String c, Object d) {
    throw new IllegalArgumentException(a + b + c + d);
  }
}
