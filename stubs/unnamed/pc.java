// Stand-in for ML Kit's BarcodeScannerOptions (obfuscated name; ScannerSettings is the same type): formats is the mask of format bits (0: all formats).
package unnamed;

public final class pc extends ScannerSettings {
  public pc(int formats) {
    super(formats);
  }
}
