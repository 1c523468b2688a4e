/*
 * Sends the chosen display to the native session: ids below count go as their decimal string, and
 * an id equal to count goes as "all", so with 2 displays item 2 sends "all".
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import ru.galmetia.session.Native;

/** A pick in the display menu: item id count means all displays. */
public final class DisplayMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RemoteToolbar toolbar;
    public final int count;

    public DisplayMenuClickListener(RemoteToolbar toolbar, int count) {
        this.toolbar = toolbar;
        this.count = count;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        Native.INSTANCE.display(toolbar.session.handle, id == count ? "all" : String.valueOf(id));
        // Returning true marks the click as consumed.
        return true;
    }
}
