// Stand-in for androidx.lifecycle.LifecycleOwner (under a made-up name): something with a lifecycle.
package unnamed;

public interface LifecycleOwner2 {}
