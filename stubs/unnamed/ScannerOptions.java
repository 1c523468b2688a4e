// Stand-in for ML Kit's telemetry options record of a barcode scanner (under a made-up name).
package unnamed;

public final class ScannerOptions {
  public final ValueHolder formats;

  public ScannerOptions(ValueHolder formats) {
    this.formats = formats;
  }
}
