// Stand-in for a merged CameraX lambda class (obfuscated name); kind 2 gives the process camera provider.
package unnamed;

public final class rr implements h60 {
  public rr(int kind) {}

  @Override
  public Object h(Object cameraX) {
    return hy0.b;
  }
}
