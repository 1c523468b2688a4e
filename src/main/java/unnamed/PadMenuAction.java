/*
 * Routes the hidden-pad notice's buttons to the pad and Native.
 */
package unnamed;

import ru.galmetia.session.Native;

/** The hidden-pad notice's buttons: 0 brings the pad back, 1 keeps it hidden for this game from now on. */
public final class PadMenuAction implements DoneCallback {
    public final PadOverlayView pad;
    public final int kind;

    public PadMenuAction(PadOverlayView pad, int kind) {
        this.pad = pad;
        this.kind = kind;
    }

    @Override
    public void onDone() {
        if (kind == 0) {
            pad.dismissByBack();
        } else {
            pad.hideActionPanel();
            // The panel is hidden before Native is told, so the notice goes away even while the
            // message is still being sent.
            Native.INSTANCE.gameAction(pad.handle, "never");
        }
    }
}
