/*
 * Answers the session screen's dialogs through Native or the session's callback.
 */
package unnamed;

import android.content.DialogInterface;

import ru.galmetia.session.Native;

/** The session screen's dialog answers: kind 0 takes the gamepad offer, kind 1 confirms the disconnect. */
public final class OverlayDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final OverlayView session;

    public OverlayDialogListener(int kind, OverlayView session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button is not checked. Any kind other than 0 passes the session's handle to
        // its callback.
        if (kind == 0) {
            Native.INSTANCE.gameAction(session.handle, "pad");
        } else {
            session.getCallback().invoke(session.handle);
        }
    }
}
