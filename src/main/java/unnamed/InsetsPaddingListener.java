/*
 * Pads the view by the combined system bar, display cutout and keyboard insets, then returns the
 * insets unchanged so that the view's children also receive them.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/** Window-insets listeners; {@link #kind} selects the body. */
public final class InsetsPaddingListener implements OnApplyInsetsListener {
  public final int kind;

  public InsetsPaddingListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
    // 4: the content keeps clear of the system bars, the display cutout and the keyboard.
    Insets insets = insetsCompat.insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
    // setPadding replaces any earlier padding, so each insets pass sets it afresh. getInsets with
    // a combined type mask gives, for each side, the largest inset among those types.
    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    return insetsCompat;
  }
}
