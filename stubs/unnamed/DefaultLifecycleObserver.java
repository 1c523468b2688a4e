// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under the name LifecycleEventAdapter uses; ActivityLifecycleObserver extends it.
package unnamed;

public interface DefaultLifecycleObserver {
  void onCreate(LifecycleOwner2 owner);

  void onStart(LifecycleOwner2 owner);

  void onResume(LifecycleOwner2 owner);

  void onPause(LifecycleOwner2 owner);

  void onStop(LifecycleOwner2 owner);

  void onDestroy(LifecycleOwner2 owner);
}
