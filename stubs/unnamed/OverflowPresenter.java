// Stand-in for androidx.appcompat ActionMenuPresenter (under a made-up name).
package unnamed;

public class OverflowPresenter {
  /**
   * This is always false here, while ActionMenuPresenter reports whether its overflow popup is
   * showing.
   */
  public boolean isOverflowShowing() {
    return false;
  }
}
