/*
 * Runs the Runnable stored under the picked item's id. The int id is boxed to an Integer for the
 * lookup, so the map's keys must be Integers.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.HashMap;

/** Runs the action a popup menu's filler mapped to the picked item's id. */
public final class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final HashMap actions;

    public MenuItemListener(HashMap actions) {
        this.actions = actions;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Runnable action = (Runnable) actions.get(item.getItemId());
        // An id with no action returns false, leaving the item to the menu's default handling.
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }
}
