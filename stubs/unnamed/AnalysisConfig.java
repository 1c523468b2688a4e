// Stand-in for CameraX ImageAnalysisConfig (under a made-up name).
package unnamed;

public final class AnalysisConfig implements UseConfig {
  public final OptionsSnapshot options;

  public AnalysisConfig(OptionsSnapshot options) {
    this.options = options;
  }
}
