/*
 * Accepts each CameraDevice state notification it overrides and does nothing with any of them.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class EmptyDeviceStateCallback extends NoOpDeviceStateCallback {
  @Override
  public final void onOpened(CameraDevice device) {}

  @Override
  public final void onDisconnected(CameraDevice device) {}

  @Override
  public final void onError(CameraDevice device, int error) {}

  @Override
  public final void onClosed(CameraDevice camera) {}
}
