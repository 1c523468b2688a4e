// Stand-in for CameraX's device state-callback executor wrapper (under a made-up name): callback is the wrapped callback.
package unnamed;

public final class StateCallbackRelay {
  public final Object callback;

  public StateCallbackRelay(Object callback) {
    this.callback = callback;
  }
}
