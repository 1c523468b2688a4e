// Stand-in for a merged CameraX lambda class (obfuscated name); kind 2 gives the CameraX instance's initialization future.
package unnamed;

public final class i {
  public final ok a;

  public i(int kind, ok cameraX) {
    this.a = cameraX;
  }

  public hl0 a() {
    return a.initFuture;
  }
}
