// Stand-in for a merged CameraX lambda class (under a made-up name); kind 2 updates the camera control's session config and
// completes the completer (no capture session here: the update is done at once).
package unnamed;

public final class DeferredTask implements Runnable {
  public final Camera2CameraControlImpl control;
  public final CallbackCompleter completer;

  public DeferredTask(int kind, Camera2CameraControlImpl control, CallbackCompleter completer) {
    this.control = control;
    this.completer = completer;
  }

  @Override
  public void run() {
    completer.set(null);
  }
}
