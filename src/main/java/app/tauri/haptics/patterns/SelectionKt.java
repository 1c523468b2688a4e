/*
 * One 50 ms pulse at 30, the same values as the LIGHT impact.
 */
package app.tauri.haptics.patterns;

/** The selection waveform. */
public final class SelectionKt {
    public static final Pattern SELECTION = new Pattern(new long[] {0, 50}, new int[] {0, 30});
}
