// Stand-in for androidx.fragment.app.FragmentManager (under a made-up name): launched senders and the active fragments.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class FragmentCoordinator {
  public final ArrayDeque pendingIntentSenders = new ArrayDeque();
  public final Store fragmentStore = new Store();

  public static final class Store {
    public final HashMap<String, HostedFragment> active = new HashMap<>();

    public HostedFragment findActive(String who) {
      return active.get(who);
    }
  }
}
