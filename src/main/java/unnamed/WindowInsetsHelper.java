/*
 * Static wrapper for Window.setDecorFitsSystemWindows, which needs API level 30.
 */
package unnamed;

import android.view.Window;

public abstract class WindowInsetsHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean b) {
        window.setDecorFitsSystemWindows(b);
    }
}
