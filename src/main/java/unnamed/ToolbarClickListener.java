/*
 * One listener class serves all six toolbar buttons, and each instance is bound to its button by
 * kind. Every action goes through the toolbar's session.
 */
package unnamed;

import android.view.View;

import ru.galmetia.session.Native;

/** The toolbar's buttons: 0 TV handle (menu), 1 keyboard, 2 touch mode, 3 displays, 4 settings, 5 disconnect. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final RemoteToolbar toolbar;
    public final int kind;

    public ToolbarClickListener(RemoteToolbar toolbar, int kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OverlayView session = toolbar.session;
        switch (kind) {
            case 0:
                session.showMenu();
                return;
            case 1:
                // Flag 1 of a touch result toggles the soft keyboard.
                session.applyTouchResult(1);
                return;
            case 2:
                // Toggles between 1 and 0: mode 1 becomes 0, mode 0 becomes 1, and any other mode,
                // such as 2, becomes 1.
                session.setInputMode(session.getMode() == 1 ? 0 : 1);
                // The native side is told the mode after the local change, and the labels are
                // refreshed last so they show it.
                Native.INSTANCE.mode(session.handle, session.getMode());
                toolbar.updateLabels();
                return;
            case 3:
                toolbar.showDisplayMenu(view);
                return;
            case 4:
                // The button row is hidden before the settings open.
                toolbar.hide();
                session.showSettings();
                return;
            // kind 5 and any value above it ask to disconnect.
            default:
                session.confirmDisconnect();
        }
    }
}
