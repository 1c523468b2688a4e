// Stand-in for a library precondition helper (obfuscated name): e(message, ok) fails with the message unless ok.
package unnamed;

public final class rc2 {
  public static void e(String message, boolean ok) {
    if (!ok) {
      throw new IllegalArgumentException(message);
    }
  }
}
