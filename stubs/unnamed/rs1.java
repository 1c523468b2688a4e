// Stand-in for ML Kit's bundled-module check (obfuscated name): c() is true, the barcode decoder being bundled here (zxing).
package unnamed;

public final class rs1 {
  public static boolean c() {
    return true;
  }
}
