/*
 * Holds the arguments of one camera2 capture-started event so the event can be delivered later as
 * a Runnable; run passes all four values unchanged to the holder's callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedTask implements Runnable {
  public final CallbackHolder holder;
  public final CameraCaptureSession session;
  public final CaptureRequest request;
  public final long timestamp;
  public final long frameNumber;

  /**
   * Stores the values as given with no checks; a null holder only surfaces as an exception once
   * run executes.
   */
  public CaptureStartedTask(CallbackHolder holder, CameraCaptureSession session,
      CaptureRequest request, long timestamp, long frameNumber) {
    this.holder = holder;
    this.session = session;
    this.request = request;
    this.timestamp = timestamp;
    this.frameNumber = frameNumber;
  }

  /**
   * holder.callback is read when this runs.
   */
  @Override
  public final void run() {
    holder.callback.onCaptureStarted(session, request, timestamp, frameNumber);
  }
}
