/*
 * Single-method callback type; an implementation is handed the menu and a raw map to fill in
 * together.
 */
package unnamed;

import android.view.Menu;

import java.util.HashMap;

/** Fills a popup menu and the map from item id to the Runnable it runs. */
public interface PopupMenuFiller {
    void invoke(Menu menu, HashMap actions);
}
