// Stand-in for CameraX's capture-callback executor wrapper (under a made-up name): callback is the wrapped callback.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CallbackHolder {
  public final CameraCaptureSession.CaptureCallback callback;

  public CallbackHolder(CameraCaptureSession.CaptureCallback callback) {
    this.callback = callback;
  }
}
