// Stand-in for androidx.core MenuHostHelper's provider entry (made-up name).
package unnamed;

public final class MenuProviderEntry {
  public final Host host;

  public MenuProviderEntry(Host host) {
    this.host = host;
  }

  public interface Host {
    void refreshMenu();
  }
}
