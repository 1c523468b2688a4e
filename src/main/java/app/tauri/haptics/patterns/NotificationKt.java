/*
 * Multi-pulse waveforms whose zero-amplitude entries are the gaps, so SUCCESS and WARNING pulse
 * twice and ERROR three times.
 */
package app.tauri.haptics.patterns;

/** The notification types' waveforms: success, warning, error. */
public final class NotificationKt {
    public static final Pattern SUCCESS = new Pattern(new long[] {0, 40, 100, 40}, new int[] {0, 50, 0, 60});
    public static final Pattern WARNING = new Pattern(new long[] {0, 40, 120, 60}, new int[] {0, 40, 0, 60});
    public static final Pattern ERROR = new Pattern(new long[] {0, 60, 100, 40, 80, 50}, new int[] {0, 50, 0, 40, 0, 50});
}
