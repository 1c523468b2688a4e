/*
 * Turns rumble requests into one-shot vibrations through a fixed sequence of calls. play only
 * stores a pending session. State.flush then makes it active and stops the previous one, update
 * starts it on a vibrator, and State.advance drops it once its end time passes. While suspended is
 * set, both flush and update do nothing, so requests wait in pending.
 */
package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import kotlin.jvm.functions.Function1;

/**
 * Plays the native side's rumble records: each one replaces the one playing, on the gamepad's
 * vibrator when there is one, else on the phone's.
 */
public final class RumbleManager {
    public final Vibrator phone;
    public final Function1 gamepadVibrator;
    public final Function1 gamepadFailed;
    public final State state = new State();

    public RumbleManager(Context context, Function1 gamepadVibrator, Function1 gamepadFailed) {
        this.phone = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.gamepadVibrator = gamepadVibrator;
        this.gamepadFailed = gamepadFailed;
    }

    /** strong and weak are motor strengths 0 to 65535; id names the effect; duration is in ms. */
    public void play(int strong, int weak, long id, long duration) {
        // If play is called again before a flush, the new request replaces the pending one, so
        // only the last request survives.
        state.pending = new RumbleSession(new RumbleSession.Effect(id, strong, weak, duration));
    }

    /** Starts the active effect once. */
    public void update() {
        RumbleSession session = (RumbleSession) state.activeSession;
        // A non-null session.vibrator marks the effect as already started, so repeated update
        // calls do not restart it.
        if (session == null || session.vibrator != null || state.suspended) {
            return;
        }
        Vibrator pad = (Vibrator) gamepadVibrator.invoke(null);
        Vibrator vibrator = pad != null ? pad : phone;
        // The vibrator is recorded before the checks below, so a silent or zero-length effect also
        // counts as started and is never retried.
        session.vibrator = vibrator;
        // Scales the stronger motor to 0 to 255. Example: strong 65535 gives 255, and strong 200
        // gives 51000/65535 = 0, which plays nothing.
        int amplitude = Math.max(session.effect.strong, session.effect.weak) * 255 / 65535;
        if (vibrator == null || amplitude <= 0 || session.effect.duration <= 0) {
            return;
        }
        try {
            vibrator.vibrate(VibrationEffect.createOneShot(session.effect.duration, amplitude));
        } catch (RuntimeException e) {
            // Only a failure on the gamepad is reported; a failure on the phone's vibrator is
            // ignored.
            if (pad != null) {
                gamepadFailed.invoke(null);
            }
        }
    }

    public static final class State {
        public Object activeSession;
        public Object pending;
        public boolean suspended;

        /** Ends the active effect when its time is up. */
        public void advance(long now) {
            RumbleSession session = (RumbleSession) activeSession;
            // now must use the same unit that was passed to flush, and end was computed by adding
            // the duration in ms.
            if (session != null && now >= session.end) {
                activeSession = null;
            }
        }

        /** Makes the pending effect the active one, stopping what plays. */
        public void flush(long now) {
            RumbleSession next = (RumbleSession) pending;
            if (next == null || suspended) {
                return;
            }
            pending = null;
            // The old effect's vibrator is cancelled before the new session becomes active.
            stopAll();
            next.end = now + next.effect.duration;
            activeSession = next;
        }

        public void stopAll() {
            RumbleSession session = (RumbleSession) activeSession;
            if (session != null && session.vibrator != null) {
                session.vibrator.cancel();
            }
            activeSession = null;
        }
    }
}
