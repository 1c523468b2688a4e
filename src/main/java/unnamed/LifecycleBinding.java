/*
 * Binds a set of callbacks to a lifecycle component, tracking whether that owner is at least
 * STARTED and unregistering once it is destroyed. On each lifecycle event, onStateChanged either
 * removes the callbacks from the host or re-evaluates the active flag.
 */
package unnamed;

public final class LifecycleBinding extends LifecycleBase implements LifecycleEventListener {

  public final LifecycleHost host;
  public final LifecycleComponent owner;

  public LifecycleBinding(
      LifecycleHost host, LifecycleComponent owner, LifecycleCallbacks callbacks) {
    super(host, callbacks);
    this.host = host;
    this.owner = owner;
  }

  @Override
  public final void detach() {
    owner.lifecycle.removeObserver(this);
  }

  @Override
  public final boolean isOwnedBy(LifecycleComponent owner) {
    return this.owner == owner;
  }

  @Override
  public final boolean isStarted() {
    // True for STARTED and for any state the enum orders after it.
    return this.owner.lifecycle.state.compareTo(LifecycleState.STARTED) >= 0;
  }

  @Override
  public final void onStateChanged(LifecycleOwner2 source, LifecycleEvent event) {
    final LifecycleComponent component = owner;
    LifecycleState state = component.lifecycle.state;
    if (state == LifecycleState.DESTROYED) {
      host.removeCallbacks(callbacks);
      return;
    }
    // Re-apply the active flag until the state stops changing between reads.
    LifecycleState previous = null;
    // Runs at least once, because previous starts as null.
    while (previous != state) {
      updateActive(isStarted());
      previous = state;
      state = component.lifecycle.state;
    }
  }
}
