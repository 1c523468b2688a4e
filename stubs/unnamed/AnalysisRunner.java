// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer (under a made-up name): whether frames may go to the analyzer and
// how they are rotated; va0 is the same runner under its obfuscated name.
package unnamed;

public class AnalysisRunner {
  public volatile boolean attached = true;
  public boolean rotationApplied;
  public int rotationDegrees;
}
