// Stand-in for CameraX's camera2 camera implementation (under a made-up name): its state, and tryOpenCamera to open it.
package unnamed;

public abstract class CameraController {
  public int state;

  public abstract void tryOpenCamera(boolean fromScheduledReopen);
}
