/*
 * Flips the session's bottom-anchored flag, then reapplies the insets so the layout reflects the
 * new value.
 */
package unnamed;

import android.view.View;

/** A long press on the keyboard button shows or hides the bottom key bar. */
public final class ToolbarLongClickListener implements View.OnLongClickListener {
    public final RemoteToolbar toolbar;

    public ToolbarLongClickListener(RemoteToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onLongClick(View view) {
        OverlayView session = toolbar.session;
        session.setBottomAnchored(!session.getBottomAnchored());
        session.applyInsets();
        // Returning true consumes the long press, so no click fires afterwards.
        return true;
    }
}
