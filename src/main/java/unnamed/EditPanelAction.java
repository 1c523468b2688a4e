/*
 * Kind 3 sends "reset" to the native game; any other kind, not only 4, leaves edit mode through
 * setEditing(false).
 */
package unnamed;

import ru.galmetia.session.Native;

/** The pad's edit panel buttons: 3 resets the layout, 4 ends editing. */
public final class EditPanelAction implements DoneCallback {
    public final PadOverlayView pad;
    public final int kind;

    public EditPanelAction(PadOverlayView pad, int kind) {
        this.pad = pad;
        this.kind = kind;
    }

    @Override
    public void onDone() {
        if (kind == 3) {
            Native.INSTANCE.gameAction(pad.handle, "reset");
        } else {
            pad.setEditing(false);
        }
    }
}
