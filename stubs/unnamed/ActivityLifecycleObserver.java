// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (under a made-up name).
package unnamed;

/**
 * All six callbacks are abstract, unlike AndroidX's empty defaults.
 */
public interface ActivityLifecycleObserver extends DefaultLifecycleObserver {
  void onCreate(LifecycleOwner2 owner);

  void onDestroy(LifecycleOwner2 owner);

  void onPause(LifecycleOwner2 owner);

  void onResume(LifecycleOwner2 owner);

  void onStart(LifecycleOwner2 owner);

  void onStop(LifecycleOwner2 owner);
}
