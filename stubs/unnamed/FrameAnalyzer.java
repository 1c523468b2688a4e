// Stand-in for CameraX's ImageAnalysis.Analyzer (under a made-up name): gets each analysis frame and closes it.
package unnamed;

public interface FrameAnalyzer {
  void analyze(ImageFrame frame);
}
