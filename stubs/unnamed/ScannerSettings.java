// Stand-in for ML Kit's BarcodeScannerOptions (under a made-up name; pc is the same type): formats is the mask of format bits.
package unnamed;

public class ScannerSettings {
  public final int formats;

  public ScannerSettings(int formats) {
    this.formats = formats;
  }
}
