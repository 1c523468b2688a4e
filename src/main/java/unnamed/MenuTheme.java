/*
 * Fixed colours and a density-aware rounded-rectangle builder for the TV quick menu.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/** Colours and shapes of the TV quick menu. */
public final class MenuTheme {
    public static final int panelColor = Color.argb(240, 24, 26, 32);
    public static final int borderColor = Color.argb(46, 255, 255, 255);
    public static final int itemColor = Color.argb(20, 255, 255, 255);
    public static final int accentColor = Color.rgb(64, 156, 255);
    public static final int hintColor = Color.argb(140, 255, 255, 255);

    public static GradientDrawable roundedRect(Context context, int fill, int stroke, int radiusDp, int strokeDp) {
        // Radius and stroke arrive in dp and are scaled by density: 12 dp at density 2 becomes a
        // 24 px radius.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radiusDp * density);
        drawable.setColor(fill);
        // The stroke is at least 1 px: 1 dp at density 0.75 rounds to 1, and even 0 dp still draws
        // 1 px.
        drawable.setStroke(Math.max(1, Math.round(strokeDp * density)), stroke);
        return drawable;
    }
}
