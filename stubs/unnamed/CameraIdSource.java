// Stand-in for CameraX's camera-availability check policy (under a made-up name): holds its timeout.
package unnamed;

public final class CameraIdSource {
  public final long timeoutMillis;

  public CameraIdSource(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }
}
