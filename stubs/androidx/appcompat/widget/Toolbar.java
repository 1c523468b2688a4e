// Stand-in for androidx.appcompat.widget.Toolbar: its menu view (with the overflow presenter) and its menu host (with the menu providers).
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MenuProviderEntry;
import unnamed.OverflowPresenter;

/**
 * A plain object here, unlike the androidx Toolbar, which is a ViewGroup.
 */
public class Toolbar {
  public final MenuView menuView = new MenuView();
  public final MenuHost menuHostHelper = new MenuHost();

  public static final class MenuView {
    public OverflowPresenter presenter;
  }

  public static final class MenuHost {
    public final CopyOnWriteArrayList<MenuProviderEntry> menuProviders = new CopyOnWriteArrayList<>();
  }
}
