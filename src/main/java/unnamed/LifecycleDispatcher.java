/*
 * Forwards start, stop and destroy events, selected by OnLifecycle annotations, to the registry.
 * It passes the owner carried by each event rather than the owner stored at construction.
 */
package unnamed;

public final class LifecycleDispatcher implements LifecycleObserver2 {

    public final LifecycleOwner2 owner;
    public final LifecycleHandler registry;

    public LifecycleDispatcher(LifecycleOwner2 owner, LifecycleHandler registry) {
        this.owner = owner;
        this.registry = registry;
    }

    @OnLifecycle(LifecycleEvent.ON_START) public void onStart(LifecycleOwner2 owner) {
        registry.onStart(owner);
    }

    @OnLifecycle(LifecycleEvent.ON_STOP) public void onStop(LifecycleOwner2 owner) {
        registry.onStop(owner);
    }

    @OnLifecycle(LifecycleEvent.ON_DESTROY) public void onDestroy(LifecycleOwner2 owner) {
        registry.onDestroy(owner);
    }
}
