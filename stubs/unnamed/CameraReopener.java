// Stand-in for CameraX's camera reopen scheduler (under a made-up name): schedule() plans the next attempt to open the camera.
package unnamed;

public interface CameraReopener {
  void schedule();
}
