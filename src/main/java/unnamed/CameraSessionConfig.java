/*
 * Describes a capture session: its tag, type, state callback, outputs, capture settings and
 * executor, plus hooks to submit one request or set a repeating one.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public interface CameraSessionConfig {
    Object getTag();

    int getSessionType();

    CameraCaptureSession.StateCallback getStateCallback();

    List getOutputConfigs();

    CaptureSettings getRequest();

    Executor getExecutor();

    void submitRequest(CaptureRequest captureRequest);

    void setRepeatingRequest(CaptureSettings settings);
}
