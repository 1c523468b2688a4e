// Stand-in for CameraX's camera device state callback (under a made-up name): camera is the camera it reports to.
package unnamed;

public final class CameraCallback {
  public final CameraController camera;

  public CameraCallback(CameraController camera) {
    this.camera = camera;
  }
}
