// Stand-in for androidx.lifecycle's LifecycleEventObserver as LiveData's observers implement it (under a made-up name).
package unnamed;

public interface LifecycleEventListener extends LifecycleObserver {}
