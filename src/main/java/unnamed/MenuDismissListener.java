/*
 * When its popup closes for any reason, removes the temporary anchor view from the pad, so anchors
 * added for each popup do not pile up.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

/** Removes a popup menu's 1x1 anchor when the menu closes. */
public final class MenuDismissListener implements PopupMenu.OnDismissListener {
    public final PadOverlayView pad;
    public final View anchor;

    public MenuDismissListener(PadOverlayView pad, View anchor) {
        this.pad = pad;
        this.anchor = anchor;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        pad.removeView(anchor);
    }
}
