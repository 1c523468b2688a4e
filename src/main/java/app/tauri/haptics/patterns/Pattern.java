package app.tauri.haptics.patterns;

/** A waveform: {@link #a} the timings in ms, {@link #b} the amplitude of each. */
public final class Pattern {
    public final long[] a;
    public final int[] b;

    public Pattern(long[] timings, int[] amplitudes) {
        this.a = timings;
        this.b = amplitudes;
    }
}
