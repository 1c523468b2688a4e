// Stand-in for ML Kit's per-library logger factory (obfuscated name): a(library) gives the library's logger.
package unnamed;

public final class hs2 {
  public static cs2 a(String library) {
    return new cs2(library);
  }
}
