// Stand-in for kotlin.jvm.internal.Intrinsics (under a made-up name).
package unnamed;

public final class Objects2 {
  public static boolean areEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static boolean equal(Object a, Object b) {
    return areEqual(a, b);
  }

  public static void throwUninitialized(String property) {
    throw new IllegalStateException("lateinit property " + property + " has not been initialized");
  }
}
