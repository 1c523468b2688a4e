/*
 * Builds a fresh popup on every click, with one item per combo. Each item's id is the combo code
 * itself, so the chosen item maps straight back to its code for the native call.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import ru.galmetia.session.Native;

/** The settings sheet's shortcuts row: a popup of the host's key combinations; a pick sends it. */
public final class ShortcutsClickListener implements View.OnClickListener {
    public final GameMenuDialog sheet;
    public final View anchor;
    public final int[] combos;

    public ShortcutsClickListener(GameMenuDialog sheet, View anchor, int[] combos) {
        this.sheet = sheet;
        this.anchor = anchor;
        this.combos = combos;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(sheet.activity, anchor);
        for (int combo : combos) {
            // If a combo appears twice in the array, two items with the same id are added.
            menu.getMenu().add(0, combo, 0, Native.INSTANCE.comboLabel(combo));
        }
        menu.setOnMenuItemClickListener(item -> {
            // sessionHandle is read when the item is picked, not when the popup is built.
            Native.INSTANCE.combo(sheet.sessionHandle, item.getItemId());
            return true;
        });
        menu.show();
    }
}
