// Stand-in for a merged CameraX adapter class (obfuscated name): kind 8 is the function giving the future of an InitFutureSupplier, kind 6 hands frames to an analyzer.
package unnamed;

import java.util.function.Function;

public final class qc implements Function, FrameAnalyzer {
  public final Object a;

  public qc(int kind, Object target) {
    this.a = target;
  }

  @Override
  public Object apply(Object input) {
    return ((InitFutureSupplier) a).get();
  }

  @Override
  public void analyze(ImageFrame frame) {
    ((FrameAnalyzer) a).analyze(frame);
  }
}
