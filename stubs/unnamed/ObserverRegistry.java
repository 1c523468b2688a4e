// Stand-in for androidx.lifecycle's Lifecycle (under a made-up name): its state and its observers.
package unnamed;

import java.util.ArrayList;

public class ObserverRegistry {
  public LifecycleState state = LifecycleState.INITIALIZED;
  public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

  /**
   * This only records the observer, while LifecycleRegistry also sends it the events that bring it
   * up to the current state.
   */
  public void register(LifecycleObserver observer) {
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }
}
