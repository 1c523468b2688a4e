// Stand-in for CameraX's device state-callback executor wrapper (under a made-up name): callback is the wrapped callback.
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class StateCallbackRelay {
  public final CameraDevice.StateCallback callback;

  public StateCallbackRelay(CameraDevice.StateCallback callback) {
    this.callback = callback;
  }
}
