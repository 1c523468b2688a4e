/*
 * Fills the given menu and map together: item ids run 0, 1, 2 in the order keys() yields them, and
 * each id maps to a Runnable that sends that action's message.
 */
package unnamed;

import android.view.Menu;

import java.util.HashMap;
import java.util.Iterator;

import ru.galmetia.session.Native;

/**
 * The edit menu of one pad element: one item per entry of the game's "edit" object (action ->
 * label); a pick sends "action:id".
 */
public final class EditElementAction implements PopupMenuFiller {
    public final PadOverlayView pad;
    public final String id;

    public EditElementAction(PadOverlayView pad, String id) {
        this.pad = pad;
        this.id = id;
    }

    @Override
    public void invoke(Menu menu, HashMap actions) {
        int itemId = 0;
        for (Iterator<String> keys = pad.editLabels.keys(); keys.hasNext(); itemId++) {
            String action = keys.next();
            menu.add(0, itemId, itemId, pad.editLabels.optString(action));
            // Built on each pass so each Runnable captures its own message; action "hide" with id
            // "b3" sends "hide:b3".
            String message = action + ":" + id;
            actions.put(itemId, (Runnable) () -> Native.INSTANCE.gameAction(pad.handle, message));
        }
    }
}
