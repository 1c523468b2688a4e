// Stand-in for androidx.lifecycle's reflective CallbackInfo (under a made-up name): an observer class's @OnLifecycle methods by event.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClassInfo {
  public final HashMap<LifecycleEvent, List<Method>> handlers = new HashMap<>();

  /** Calls each handler on the target with as many of (owner, event) as it takes. */
  public static void invokeCallbacks(List handlers, LifecycleOwner2 owner, LifecycleEvent event, Object target) {
    if (handlers == null) {
      return;
    }
    // This stub calls handlers in list order; androidx.lifecycle's CallbackInfo walks its handler
    // list from last to first.
    for (Object handler : handlers) {
      Method method = (Method) handler;
      Object[] args = method.getParameterCount() == 0 ? new Object[0]
          : method.getParameterCount() == 1 ? new Object[] {owner} : new Object[] {owner, event};
      try {
        method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw new RuntimeException("Failed to call observer method", e.getCause());
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
  }

  void add(LifecycleEvent event, Method method) {
    method.setAccessible(true);
    handlers.computeIfAbsent(event, e -> new ArrayList<>()).add(method);
  }
}
