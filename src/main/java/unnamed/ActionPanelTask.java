/*
 * Posted to run later. Kind 0 compares the pad's current panel with the one this task was made
 * for, so a timer for a panel already replaced does nothing.
 */
package unnamed;

import android.widget.LinearLayout;

/** The pad's action panel: 0 hides it when its time is up (if it still shows), 1 removes it after its fade. */
public final class ActionPanelTask implements Runnable {
    public final PadOverlayView pad;
    public final LinearLayout panel;
    public final int kind;

    public ActionPanelTask(PadOverlayView pad, LinearLayout panel, int kind) {
        this.pad = pad;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (pad.actionPanel == panel) {
                pad.hideActionPanel();
            }
        } else {
            // Any kind other than 0 removes the view without checking.
            pad.removeView(panel);
        }
    }
}
