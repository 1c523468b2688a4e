// Stand-in for CameraX's ImageAnalysis use case (obfuscated name): lock p, analyzer runner q, and the executor r and analyzer s
// the camera hands frames to once n() has made it active.
package unnamed;

import java.util.concurrent.Executor;

public final class ta0 extends bi1 {
  public final Object p = new Object();
  public final xa0 config;
  public va0 q;
  public Executor r;
  public FrameAnalyzer s;
  public boolean active;

  public ta0(xa0 config) {
    this.config = config;
  }

  public void n() {
    active = true;
  }
}
