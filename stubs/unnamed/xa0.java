// Stand-in for CameraX's ImageAnalysisConfig (obfuscated name): the analysis options; S is the back-pressure option (0: keep only the latest frame).
package unnamed;

public final class xa0 {
  public static final String S = "backpressureStrategy";
  public final zu0 options;

  public xa0(zu0 options) {
    this.options = options;
  }
}
