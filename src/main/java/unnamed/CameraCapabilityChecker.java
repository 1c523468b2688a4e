/*
 * Checks whether a camera reports the backward-compatible capability, reading its characteristics
 * through CameraLookup and wrapping access failures in CameraSetupException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;

public abstract class CameraCapabilityChecker {
    public static boolean hasBackwardCompatibleCapability(CameraLookup cameraInfoInternal, String cameraId) throws CameraSetupException {
        // When the build fingerprint equals "robolectric", the camera is never queried and true is
        // returned.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            int[] availableCapabilities = cameraInfoInternal.getCharacteristics(cameraId).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            // A null capability array counts as no match and falls through to false.
            if (availableCapabilities != null) {
                for (int availableCapability : availableCapabilities) {
                    if (availableCapability == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                        return true;
                    }
                }
            }
            return false;
        } catch (CameraAccessError e) {
            // An access error is wrapped twice: first as InitException, then inside
            // CameraSetupException.
            throw new CameraSetupException(new InitException(e));
        }
    }
}
