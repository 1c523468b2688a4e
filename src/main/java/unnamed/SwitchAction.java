/*
 * Receives a switch's new boolean and routes it by kind. Stats, sound and view-only go through an
 * ActionContinuation that names the OverlayView method. The orientation lock is applied directly
 * to the session and the native side, and game mode is sent as an action string. The session is
 * taken from sheet.fallbackStrings.value.
 */
package unnamed;

import android.content.res.Configuration;
import kotlin.jvm.functions.Function1;

import ru.galmetia.session.Native;

/** The settings sheet's switches: 0 stats, 1 sound, 2 orientation lock, 3 game mode, 4 view only. */
public final class SwitchAction implements Function1 {
    public final GameMenuDialog sheet;
    public final int kind;

    public SwitchAction(GameMenuDialog sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // value must be a Boolean, or the cast throws.
        boolean on = (Boolean) value;
        OverlayView session = (OverlayView) sheet.fallbackStrings.value;
        switch (kind) {
            case 0:
                return new ActionContinuation(1, session, OverlayView.class, "changeStats", "changeStats(Z)V", 0, 2).invoke(value);
            case 1:
                return new ActionContinuation(1, session, OverlayView.class, "changeSound", "changeSound(Z)V", 0, 3).invoke(value);
            case 2: {
                // The lock keeps the orientation the screen has now: 1 portrait, 2 landscape.
                boolean landscape = session.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                // Example: on in landscape gives 2, on in portrait gives 1, and off gives 0
                // whatever the orientation.
                int lock = on ? (landscape ? 2 : 1) : 0;
                // The session flag, the view state and the native lock are all set before
                // updateOrientation reads them.
                session.lockedOrientation = on;
                session.setLockOrientation(lock);
                Native.INSTANCE.lock(session.handle, lock);
                session.updateOrientation();
                return UnitMarker.INSTANCE;
            }
            case 3:
                // This case calls handleAction on fallbackStrings itself, not on the session.
                sheet.fallbackStrings.handleAction(on ? "game:on" : "game:off");
                return UnitMarker.INSTANCE;
            // Any kind other than 0 to 3 acts as view-only.
            default:
                return new ActionContinuation(1, session, OverlayView.class, "changeViewOnly", "changeViewOnly(Z)V", 0, 4).invoke(value);
        }
    }
}
