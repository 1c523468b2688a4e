// Stand-in for androidx.lifecycle's Lifecycle.State (under a made-up name), in lifecycle order.
package unnamed;

public enum LifecycleState {
  DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
