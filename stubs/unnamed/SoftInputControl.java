// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (under a made-up name).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputControl {
  public final View view;

  public SoftInputControl(View view) {
    this.view = view;
  }

  /**
   * This stub always calls InputMethodManager on the view itself, while the androidx class uses
   * the insets controller from API 30.
   */
  public void show() {
    ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
  }

  public void hide() {
    ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
}
