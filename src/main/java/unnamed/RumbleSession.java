/*
 * Mutable holder for one effect. end is filled in by RumbleManager.State.flush, and vibrator by
 * RumbleManager.update; a null vibrator means the effect has not started yet.
 */
package unnamed;

import android.os.Vibrator;

/** One rumble effect being played, and the vibrator it plays on. */
public final class RumbleSession {
    public final Effect effect;
    public long end;
    public Vibrator vibrator;

    public RumbleSession(Effect effect) {
        this.effect = effect;
    }

    public static final class Effect {
        public final long id;
        public final int strong;
        public final int weak;
        public final long duration;

        public Effect(long id, int strong, int weak, long duration) {
            this.id = id;
            this.strong = strong;
            this.weak = weak;
            this.duration = duration;
        }
    }
}
