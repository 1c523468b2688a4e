// Stand-in for androidx.lifecycle's LifecycleEventObserver (under a made-up name): gets each lifecycle event.
package unnamed;

public interface LifecycleObserver {
  void onStateChanged(LifecycleOwner2 source, LifecycleEvent event);
}
