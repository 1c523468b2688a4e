// Stand-in for a merged CameraX lambda class (under a made-up name); kind 2 updates the camera control's session config and
// completes the completer (no capture session here: the update is done at once).
package unnamed;

public final class DeferredTask implements Runnable {
  public final pg control;
  public final xf completer;

  public DeferredTask(int kind, pg control, xf completer) {
    this.control = control;
    this.completer = completer;
  }

  @Override
  public void run() {
    completer.set(null);
  }
}
