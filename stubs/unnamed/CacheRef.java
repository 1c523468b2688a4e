// Stand-in for androidx.savedstate's recreation hook as LifecycleEventAdapter uses it (under a made-up name): clear() drops what it holds.
package unnamed;

public interface CacheRef {
  void clear();
}
