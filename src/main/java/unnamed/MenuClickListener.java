/*
 * Handles a click on a row of either menu. Exactly one of menu and sheet is set, depending on
 * which constructor was used, and onClick branches on that. TV menu rows close the menu and then
 * run the action they were given. Settings sheet rows send named actions through the sheet's
 * AppInstanceStore and close the sheet, except for remember.
 */
package unnamed;

import android.view.View;

/**
 * Menu rows. On the TV quick menu (dialog, action, kind): the menu closes, then 1 opens the display
 * choice, 2 asks to disconnect. On the settings sheet (dialog, kind): 0 gestures (the onboarding
 * cards), 1 edit the pad layout, 2 remember the layout, 3 show the pad's buttons again.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final ViewerMenuDialog menu;
    public final GameMenuDialog sheet;
    public final Object action;
    public final int kind;

    /**
     * The action's type must match kind: DisplaysAction for 1, PadChangeListener otherwise, or the
     * cast in onClick fails.
     */
    public MenuClickListener(ViewerMenuDialog menu, Object action, int kind) {
        this.menu = menu;
        this.sheet = null;
        this.action = action;
        this.kind = kind;
    }

    public MenuClickListener(GameMenuDialog sheet, int kind) {
        this.menu = null;
        this.sheet = sheet;
        this.action = null;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A non-null menu means the TV constructor was used.
        if (menu != null) {
            menu.dismiss();
            if (kind == 1) {
                ((DisplaysAction) action).onDisplays();
            } else {
                ((PadChangeListener) action).onChanged();
            }
            return;
        }
        // The sheet's store carries the string actions and holds the session view in value.
        AppInstanceStore session = sheet.fallbackStrings;
        switch (kind) {
            case 0:
                sheet.dialog.dismiss();
                ((OverlayView) session.value).showOverlayDialog(true);
                return;
            case 1:
                sheet.dialog.dismiss();
                session.handleAction("edit");
                return;
            // Remember leaves the sheet open.
            case 2:
                session.handleAction("remember");
                return;
            // Any kind above 2 behaves as "back".
            default:
                sheet.dialog.dismiss();
                session.handleAction("back");
        }
    }
}
