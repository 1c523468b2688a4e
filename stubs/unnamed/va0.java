// Stand-in for CameraX's ImageAnalysis analyzer runner (obfuscated name): i(executor, analyzer) sets where frames go.
package unnamed;

import java.util.concurrent.Executor;

public final class va0 extends AnalysisRunner {
  public Executor executor;
  public FrameAnalyzer analyzer;

  public void i(Executor executor, FrameAnalyzer analyzer) {
    this.executor = executor;
    this.analyzer = analyzer;
  }
}
