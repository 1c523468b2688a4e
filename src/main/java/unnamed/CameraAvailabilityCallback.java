/*
 * Tracks whether one camera id is available from CameraManager callbacks, ignoring events for any
 * other id. When that camera becomes available again and the owner's state is 4 or 5, it asks the
 * owner to try opening it.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

// Delivers camera availability to the controller.
public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
  public final CameraController owner;
  /**
   * Starts true, so the camera counts as available until an unavailable event for this id arrives.
   */
  public boolean available = true;
  public final String cameraId;

  public CameraAvailabilityCallback(CameraController owner, String cameraId) {
    this.owner = owner;
    this.cameraId = cameraId;
  }

  @Override public void onCameraAvailable(String cameraId) {
    if (!this.cameraId.equals(cameraId)) {
      return;
    }
    available = true;
    if (owner.state == 4 || owner.state == 5) {
      // Runs on every available event for this id while the owner is in either state, not only on
      // the first one.
      owner.tryOpenCamera(false);
    }
  }

  @Override public void onCameraUnavailable(String cameraId) {
    if (!this.cameraId.equals(cameraId)) {
      return;
    }
    available = false;
  }
}
