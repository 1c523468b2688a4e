// Stand-in for androidx.lifecycle's LifecycleObserver marker (under a made-up name): its @OnLifecycle methods get the events.
package unnamed;

public interface LifecycleObserver2 {}
