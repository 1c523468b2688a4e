package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * kind 0 calls the typed DefaultLifecycleObserver method, then the optional extra observer. kind 1
 * acts only on ON_START. Other kinds, including the single-argument constructor's 2, run ClassInfo
 * handlers.
 */
public final class LifecycleEventAdapter implements LifecycleObserver {
  public final Object target;
  public final Object extra;
  public final int kind;

  public LifecycleEventAdapter(Object object) {
    this.kind = 2;
    this.target = object;
    ClassInfoCache cache = ClassInfoCache.INSTANCE;
    Class key = object.getClass();
    // ClassInfo is looked up per class and created on a miss.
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
    LifecycleEvent capturedEvent = event;
    switch (this.kind) {
      case 0:
        Object obj = this.target;
        DefaultLifecycleObserver varObj = (DefaultLifecycleObserver) obj;
        switch (capturedEvent) {
          case ON_CREATE:
            DefaultLifecycleObserver observer = varObj;
            LifecycleOwner2 ownerArg = source;
            observer.onCreate(ownerArg);
            break;
          case ON_START:
            DefaultLifecycleObserver observer2 = varObj;
            LifecycleOwner2 ownerArg2 = source;
            observer2.onStart(ownerArg2);
            break;
          case ON_RESUME:
            DefaultLifecycleObserver observer3 = varObj;
            LifecycleOwner2 ownerArg3 = source;
            observer3.onResume(ownerArg3);
            break;
          case ON_PAUSE:
            DefaultLifecycleObserver observer4 = varObj;
            LifecycleOwner2 ownerArg4 = source;
            observer4.onPause(ownerArg4);
            break;
          case ON_STOP:
            DefaultLifecycleObserver observer5 = varObj;
            LifecycleOwner2 ownerArg5 = source;
            observer5.onStop(ownerArg5);
            break;
          case ON_DESTROY:
            DefaultLifecycleObserver observer6 = varObj;
            LifecycleOwner2 ownerArg6 = source;
            observer6.onDestroy(ownerArg6);
            break;
          case ON_ANY:
            // ON_ANY is never a real event: it is logged, and the extra observer is skipped.
            String msg = "ON_ANY must not been send by anybody";
            Logger3.warn("Lifecycle", msg);
            return;
          default:
            UnknownEventException exception = new UnknownEventException();
            throw exception;
        }
        // The extra observer runs after the typed callback, with the same event.
        LifecycleObserver nullableTemp2 = (LifecycleObserver) this.extra;
        if (nullableTemp2 != null) {
          LifecycleObserver observer = (LifecycleObserver) this.extra;
          LifecycleOwner2 ownerArg7 = source;
          LifecycleEvent eventArg = event;
          observer.onStateChanged(ownerArg7, eventArg);
        }
        break;
      case 1:
        if (capturedEvent == LifecycleEvent.ON_START) {
          Object obj2 = this.target;
          ObserverRegistry varObj2 = (ObserverRegistry) obj2;
          LifecycleEventAdapter adapterRef = this;
          ObserverRegistry registry = varObj2;
          LifecycleEventAdapter adapterArg = adapterRef;
          // The adapter registers itself, then clears the cache.
          registry.register(adapterArg);
          Object ch = this.extra;
          CacheRef varObj3 = (CacheRef) ch;
          varObj3.clear();
        }
        break;
      default:
        Object obj3 = this.extra;
        HashMap map = ((ClassInfo) obj3).handlers;
        Object obj4 = this.target;
        LifecycleEvent eventArg2 = event;
        List handlersList = (java.util.List) map.get(eventArg2);
        LifecycleOwner2 ownerArg8 = source;
        LifecycleEvent eventArg3 = event;
        Object targetInstance = obj4;
        ClassInfo.invokeCallbacks(handlersList, ownerArg8, eventArg3, targetInstance);
        // ON_ANY handlers run after the event's own handlers, for every event.
        handlersList = (java.util.List) map.get(LifecycleEvent.ON_ANY);
        ClassInfo.invokeCallbacks(handlersList, ownerArg8, eventArg3, targetInstance);
        break;
    }
  }
}
