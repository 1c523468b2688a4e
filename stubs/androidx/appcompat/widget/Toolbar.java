// Stand-in for androidx.appcompat.widget.Toolbar: R its menu view (n0 overflow presenter), A0 its menu host (U providers).
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MenuProviderEntry;
import unnamed.OverflowPresenter;

public class Toolbar {
  public final MenuView R = new MenuView();
  public final MenuHost A0 = new MenuHost();

  public static final class MenuView {
    public OverflowPresenter n0;
  }

  public static final class MenuHost {
    public final CopyOnWriteArrayList<MenuProviderEntry> U = new CopyOnWriteArrayList<>();
  }
}
