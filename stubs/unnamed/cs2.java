// Stand-in for ML Kit's per-library logger (obfuscated name): holds the library's name; nothing is logged here.
package unnamed;

public final class cs2 {
  public final String library;

  public cs2(String library) {
    this.library = library;
  }
}
