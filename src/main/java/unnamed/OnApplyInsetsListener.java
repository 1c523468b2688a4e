/*
 * Callback that receives a view's insets and returns the insets to apply.
 */
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
  InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat);
}
