// Stand-in for androidx.lifecycle's ClassesInfoCache (under a made-up name): each observer class's ClassInfo, made once.
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassInfoCache {
  public static final ClassInfoCache INSTANCE = new ClassInfoCache();
  public final ConcurrentHashMap<Class, ClassInfo> infos = new ConcurrentHashMap<>();

  /** The class's @OnLifecycle methods (or the given ones) by event. */
  public ClassInfo createInfo(Class type, Method[] methods) {
    ClassInfo info = new ClassInfo();
    // Unlike androidx.lifecycle, this skips superclass and interface methods and checks no
    // parameter types.
    for (Method method : methods != null ? methods : type.getDeclaredMethods()) {
      OnLifecycle on = method.getAnnotation(OnLifecycle.class);
      if (on != null) {
        info.add(on.value(), method);
      }
    }
    infos.put(type, info);
    return info;
  }
}
