// Stand-in for androidx.lifecycle's LiveData (under a made-up name): its observers; removeCallbacks drops one.
package unnamed;

import java.util.ArrayList;

public class LifecycleHost {
  public final ArrayList<LifecycleBase> observers = new ArrayList<>();

  /**
   * Unlike LiveData's removeObserver, this makes no main-thread check.
   */
  public void removeCallbacks(LifecycleCallbacks callbacks) {
    for (LifecycleBase observer : new ArrayList<>(observers)) {
      if (observer.callbacks == callbacks) {
        observers.remove(observer);
        observer.detach();
        observer.updateActive(false);
      }
    }
  }
}
