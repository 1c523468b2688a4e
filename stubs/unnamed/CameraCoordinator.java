// Stand-in for CameraX's CameraCoordinator (under a made-up name): b() is the camera operating mode (0 unset, 1 single, 2 concurrent).
package unnamed;

public final class CameraCoordinator {
  public int mode;

  public int b() {
    return mode;
  }
}
