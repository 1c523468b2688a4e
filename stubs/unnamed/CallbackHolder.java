// Stand-in for CameraX's capture-callback executor wrapper (under a made-up name): callback is the wrapped callback.
package unnamed;

public final class CallbackHolder {
  public final Object callback;

  public CallbackHolder(Object callback) {
    this.callback = callback;
  }
}
