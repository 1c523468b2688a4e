/*
 * Each Pattern is one pulse: a zero-length first step, then one step with its length and strength.
 * SOFT has exactly LIGHT's values, and RIGID has MEDIUM's.
 */
package app.tauri.haptics.patterns;

/** The impact styles' waveforms: light, medium, heavy, soft, rigid. */
public final class ImpactKt {
    public static final Pattern LIGHT = new Pattern(new long[] {0, 50}, new int[] {0, 30});
    public static final Pattern MEDIUM = new Pattern(new long[] {0, 43}, new int[] {0, 50});
    /**
     * The longest and strongest impact: 60 ms at 70.
     */
    public static final Pattern HEAVY = new Pattern(new long[] {0, 60}, new int[] {0, 70});
    public static final Pattern SOFT = new Pattern(new long[] {0, 50}, new int[] {0, 30});
    public static final Pattern RIGID = new Pattern(new long[] {0, 43}, new int[] {0, 50});
}
