/*
 * Warns when frames with format -1 keep arriving. It records the time of each such frame, keeps
 * the latest five, and logs a warning when those five span under 5000 ms. Repeat warnings are held
 * back for 5000 ms.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;

public final class FrameFormatChecker {
    public static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");
    /**
     * Elapsed-realtime timestamps of format -1 frames, oldest first, never more than five after
     * checkFrame returns.
     */
    public final LinkedList frameTimestamps = new LinkedList<>();
    /**
     * -1 means no warning has been recorded yet.
     */
    public long lastWarningTime = -1L;

    public final void checkFrame(CameraFrame frame) {
        if (frame.format == -1) {
            long currentTime = SystemClock.elapsedRealtime();
            Long timestamp = currentTime;
            LinkedList timestamps = this.frameTimestamps;
            timestamps.add(timestamp);
            if (timestamps.size() > 5) {
                timestamps.removeFirst();
            }
            if (timestamps.size() == 5) {
                Long oldestTimestamp = (Long) timestamps.peekFirst();
                NullChecks.checkNotNull(oldestTimestamp);
                // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000, which is below
                // 5000, so a warning is due.
                if (currentTime - oldestTimestamp < 5000) {
                    long lastWarning = this.lastWarningTime;
                    if (lastWarning != -1 && currentTime - lastWarning < 5000) {
                        // Too soon to warn again
                        return;
                    }
                    // The warning time is recorded even when the log level suppresses the message.
                    this.lastWarningTime = currentTime;
                    if (Log.isLoggable(LOGGER.tag, Log.WARN)) {
                        Log.w("StreamingFormatChecker", LOGGER.withPrefix("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                    }
                }
            }
        }
    }
}
