/*
 * Reads the platform WindowInsets from the wrapper and merges system bars and the display cutout
 * into one SafeArea. That area and the keyboard's bottom inset go to the session and, if present,
 * its pad view. The session then reapplies insets and lays out its bar and status texts, in that
 * order. The insets are returned unchanged, so nothing is consumed.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/** Window insets of the session screen (mode 10): system bars and cutout as the safe area, the keyboard height. */
public final class InsetsListener implements OnApplyInsetsListener {
    public final int mode;
    public final OverlayView session;

    public InsetsListener(int mode, OverlayView session) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        WindowInsets insets = insetsCompat.insets;
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        SafeArea area = new SafeArea(bars.left, bars.top, bars.right, bars.bottom);
        OverlayView s = session;
        s.setInsets(area);
        // The ime bottom inset is 0 while no keyboard shows.
        s.setKeyboardHeight(insets.getInsets(WindowInsets.Type.ime()).bottom);
        PadOverlayView pad = s.padView;
        if (pad != null) {
            pad.setSafe(area);
        }
        // Runs after all values are set so the layout uses the new safe area and keyboard height.
        s.applyInsets();
        s.relayoutBar();
        s.layoutStatusTexts();
        return insetsCompat;
    }
}
