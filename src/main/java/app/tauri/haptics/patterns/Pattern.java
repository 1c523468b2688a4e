/*
 * Pairs two arrays; the constructor keeps the given arrays without copying them or checking that
 * their lengths match.
 */
package app.tauri.haptics.patterns;

/** A waveform: {@link #timings} in ms, {@link #amplitudes} one for each timing. */
public final class Pattern {
    public final long[] timings;
    public final int[] amplitudes;

    public Pattern(long[] timings, int[] amplitudes) {
        this.timings = timings;
        this.amplitudes = amplitudes;
    }
}
