// Stand-in for CameraX's LifecycleCameraRepository (under a made-up name): starts, stops and drops an owner's cameras.
package unnamed;

public interface LifecycleHandler {
  void onStart(LifecycleOwner2 owner);

  void onStop(LifecycleOwner2 owner);

  void onDestroy(LifecycleOwner2 owner);
}
