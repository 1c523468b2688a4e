// Stand-in for a merged CameraX lambda class (obfuscated name); kind 2 gives the process camera provider.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class rr implements Function1 {
  public rr(int kind) {}

  @Override
  public Object invoke(Object cameraX) {
    return hy0.b;
  }
}
