/*
 * Wraps a context in a theme overlay read from the view's attributes or default style. It returns
 * a new ThemeOverlayContext only when an overlay is set and the context is not already wrapped
 * with that same resource; otherwise it returns the input context unchanged. Inside the new
 * wrapper, the theme attribute is applied on top of the overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayUtil {

  public static final int[] themeAttrs = new int[] {android.R.attr.theme, 2130969637};

  public static final int[] overlayAttrs = new int[] {2130969307};

  public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int resId2 = array.getResourceId(0, 0);
    array.recycle();
    // Wrap only once per overlay, then apply the theme attribute on top of it.
    if (resId2 != 0 && (!(context instanceof ThemeOverlayContext) || ((ThemeOverlayContext) context).themeResId != resId2)) {
      ThemeOverlayContext overlayContext = new ThemeOverlayContext(context, resId2);
      // Reads the theme attributes from the original context with no default style.
      TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
      int themeId = themeArray.getResourceId(0, 0);
      resId2 = themeArray.getResourceId(1, 0);
      themeArray.recycle();
      if (themeId != 0) {
        // android:theme takes precedence over the second attribute when both are set.
        resId2 = themeId;
      }
      if (resId2 != 0) {
        overlayContext.getTheme().applyStyle(resId2, true);
      }
      context = overlayContext;
    }
    return context;
  }
}
