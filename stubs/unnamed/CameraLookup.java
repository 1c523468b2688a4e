// Stand-in for CameraX's CameraManagerCompat lookup (under a made-up name): a camera's characteristics by id.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraLookup {
  CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessError;
}
