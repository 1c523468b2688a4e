// Stand-in for ML Kit's BarcodeScannerOptions (obfuscated name): formats is the mask of format bits (0: all formats).
package unnamed;

public final class pc {
  public final int formats;

  public pc(int formats) {
    this.formats = formats;
  }
}
