// Stand-in for a CameraX capture-result predicate (under a made-up name): matches(result) tells whether a result is kept.
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultFilter {
  boolean matches(TotalCaptureResult result);
}
