/*
 * Maps value linearly over min..max and clamps it, so min 0, max 1 and value 0.5 give round(127.5)
 * = 128. A pressed key always yields 255, since level never exceeds 255.
 */
package unnamed;

/** A trigger for the native side, 0 to 255: its axis within its range, or all or nothing from its key without an axis. */
public final class AxisQuantizer {
    public static int quantize(float value, Float min, Float max, boolean pressed) {
        if (min == null || max == null || max <= min) {
            return pressed ? 255 : 0;
        }
        float fraction = (value - min) / (max - min);
        int level = Math.round(Math.max(0f, Math.min(1f, fraction)) * 255f);
        return pressed ? Math.max(level, 255) : level;
    }
}
