// Stand-in for a merged CameraX lambda class (obfuscated name); kind 2 gives the CameraX instance's initialization future.
package unnamed;

public final class InitFutureSupplier {
  public final ok cameraX;

  public InitFutureSupplier(int kind, ok cameraX) {
    this.cameraX = cameraX;
  }

  public hl0 get() {
    return cameraX.initFuture;
  }
}
