/*
 * Capture result filter that rejects every result by always returning false.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class RejectAllCaptureFilter implements CaptureResultFilter {
    @Override
    public final boolean matches(TotalCaptureResult totalcaptureresult) {
        return false;
    }
}
