/*
 * Reports the dismissal to the native session first, then reopens the settings sheet only when the
 * cards were opened from it.
 */
package unnamed;

import ru.galmetia.session.Native;

/** The onboarding cards closed: the native side records them seen; opened from the settings sheet, it comes back. */
public final class HintDismissAction implements DismissListener {
    public final boolean fromSettings;
    public final OverlayView session;

    public HintDismissAction(boolean fromSettings, OverlayView session) {
        this.fromSettings = fromSettings;
        this.session = session;
    }

    @Override
    public void onDismiss() {
        Native.INSTANCE.cardsSeen(session.handle);
        if (fromSettings) {
            // Reopened after the native call, so the sheet reflects the cards already recorded as
            // seen.
            session.showSettings();
        }
    }
}
