/*
 * Adapts three kinds of observer to lifecycle events. Kind 0 forwards each event to the matching
 * DefaultLifecycleObserver method and then to an optional extra observer. Kind 1 waits for
 * ON_START, then registers itself in the target registry and clears the extra cache. Any other
 * kind, including the 2 set by the one-argument constructor, runs the handler lists that the class
 * info holds for the event and then for ON_ANY.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleObserver {
  public final Object target;
  public final Object extra;
  public final int kind;

  /**
   * Looks the target's class up in the shared ClassInfoCache and creates the info when it is
   * absent.
   */
  public LifecycleEventAdapter(Object object) {
    this.kind = 2;
    this.target = object;
    ClassInfoCache cache = ClassInfoCache.INSTANCE;
    Class key = object.getClass();
    Object classInfo = cache.infos.get(key);
    if (classInfo == null) {
      classInfo = cache.createInfo(key, null);
    }
    this.extra = (ClassInfo) classInfo;
  }

  public LifecycleEventAdapter(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public void onStateChanged(LifecycleOwner2 source, LifecycleEvent event) {
    switch (this.kind) {
      case 0:
        DefaultLifecycleObserver observer = (DefaultLifecycleObserver) this.target;
        switch (event) {
          case ON_CREATE:
            observer.onCreate(source);
            break;
          case ON_START:
            observer.onStart(source);
            break;
          case ON_RESUME:
            observer.onResume(source);
            break;
          case ON_PAUSE:
            observer.onPause(source);
            break;
          case ON_STOP:
            observer.onStop(source);
            break;
          case ON_DESTROY:
            observer.onDestroy(source);
            break;
          // An incoming ON_ANY only logs a warning and returns, so the extra observer is not
          // called either.
          case ON_ANY:
            Logger3.warn("Lifecycle", "ON_ANY must not been send by anybody");
            return;
          default:
            throw new UnknownEventException();
        }
        LifecycleObserver extraObserver = (LifecycleObserver) this.extra;
        if (extraObserver != null) {
          extraObserver.onStateChanged(source, event);
        }
        break;
      case 1:
        if (event == LifecycleEvent.ON_START) {
          ((ObserverRegistry) this.target).register(this);
          ((CacheRef) this.extra).clear();
        }
        break;
      default:
        HashMap map = ((ClassInfo) this.extra).handlers;
        ClassInfo.invokeCallbacks((List) map.get(event), source, event, this.target);
        ClassInfo.invokeCallbacks((List) map.get(LifecycleEvent.ON_ANY), source, event, this.target);
        break;
    }
  }
}
