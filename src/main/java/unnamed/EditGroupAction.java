/*
 * Appends the point to the id and delegates to EditElementAction; floats print in Java's default
 * form, so id "g1" at 12, 30 becomes "g1:12.0:30.0".
 */
package unnamed;

import android.view.Menu;

import java.util.HashMap;

/** The edit menu of a group element: as EditElementAction, with the touched point (dp) after the id: "action:id:x:y". */
public final class EditGroupAction implements PopupMenuFiller {
    public final PadOverlayView pad;
    public final String id;
    public final float x;
    public final float y;

    public EditGroupAction(PadOverlayView pad, String id, float x, float y) {
        this.pad = pad;
        this.id = id;
        this.x = x;
        this.y = y;
    }

    @Override
    public void invoke(Menu menu, HashMap actions) {
        new EditElementAction(pad, id + ":" + x + ":" + y).invoke(menu, actions);
    }
}
