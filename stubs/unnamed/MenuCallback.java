// Stand-in for androidx.appcompat MenuBuilder.Callback (under a made-up name).
package unnamed;

public interface MenuCallback {
  boolean onMenuItemSelected(MenuState menu, android.view.MenuItem item);
  void dismissPopups(MenuState menu);
}
