/*
 * Builds a popup menu anchored on the More button, listing the key combinations Native reports for
 * the bar's host system. A pick sends that combination over the bar's handle, then re-reads the
 * bar's modifier tints.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import ru.galmetia.session.Native;

/** The key bar's More key: a popup of the key combinations for the host's system; a pick sends it. */
public final class KeyClickListener implements View.OnClickListener {
    public final KeyBarView bar;
    public final View button;
    public final int kind;

    public KeyClickListener(KeyBarView bar, View button, int kind) {
        this.bar = bar;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(bar.getContext(), button);
        // The list is rebuilt on every click, so it follows the value bar.hostOs has at click
        // time.
        for (int combo : Native.INSTANCE.combos(bar.hostOs)) {
            // The combination value becomes the item id, which the pick handler reads back with
            // getItemId.
            menu.getMenu().add(0, combo, 0, Native.INSTANCE.comboLabel(combo));
        }
        menu.setOnMenuItemClickListener(item -> {
            Native.INSTANCE.combo(bar.handle, item.getItemId());
            // The tints are re-read after the combination is sent.
            bar.refreshModifierStates();
            return true;
        });
        menu.show();
    }
}
