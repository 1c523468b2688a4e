/*
 * super(true) makes the callback enabled from the start, so it takes every back press while
 * registered. The branches are tried in the order shown, and exactly one of them runs per press.
 */
package unnamed;

/**
 * Back while the session screen shows: closes the button row, then brings a hidden pad back, then
 * leaves pad editing, else opens the menu (TV) or asks to disconnect.
 */
public final class SessionBackCallback extends OnBackPressedCallback {
    public final OverlayView session;

    public SessionBackCallback(OverlayView session) {
        super(true);
        this.session = session;
    }

    @Override
    public void handleOnBackPressed() {
        OverlayView s = session;
        PadOverlayView pad = s.padView;
        if (s.bar.visible) {
            s.bar.hide();
        } else if (pad != null && pad.hiddenByPerson) {
            // A hidden pad is brought back through the app action "back", not by changing the pad
            // view directly.
            new AppInstanceStore(s).handleAction("back");
        } else if (pad != null && pad.editing) {
            pad.setEditing(false);
        } else if (s.tvMode) {
            s.showMenu();
        } else {
            s.confirmDisconnect();
        }
    }
}
