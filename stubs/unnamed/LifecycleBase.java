// Stand-in for androidx.lifecycle's LiveData.ObserverWrapper (under a made-up name): an observer of a LiveData and whether it is active.
package unnamed;

public abstract class LifecycleBase {
  public final LifecycleCallbacks callbacks;
  public boolean active;

  public LifecycleBase(LifecycleHost host, LifecycleCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public abstract boolean isStarted();

  public boolean isOwnedBy(LifecycleComponent owner) {
    return false;
  }

  public void detach() {}

  /**
   * Only sets the flag here, whereas LiveData also updates its active-observer count and, on
   * becoming active, delivers the latest value.
   */
  public void updateActive(boolean active) {
    this.active = active;
  }
}
