/*
 * One listener class for two kinds of click, chosen by kind: any value other than 0 acts as the Fn
 * toggle, and target is cast to the type that kind needs.
 */
package unnamed;

import android.view.View;

/** Clicks, one body per kind: 0 runs a panel button's action, 1 is the key bar's Fn key (shifted keys). */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((DoneCallback) target).onDone();
        } else {
            KeyBarView bar = (KeyBarView) target;
            bar.shifted = !bar.shifted;
            // Rebuilt right after the flip so the buttons match the new shifted state.
            bar.rebuildButtons();
        }
    }
}
