// Stand-in for protobuf-lite's GeneratedMessageLite (under a made-up name): default instances by type, and the generated method switch.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedBase {
  static final Map<Class<?>, GeneratedBase> defaultInstances = new ConcurrentHashMap<>();

  public static void registerDefaultInstance(Class<?> type, GeneratedBase instance) {
    defaultInstances.put(type, instance);
  }

  /** The generated switch: 1 is-initialized, 2 set it, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
  public abstract Object dynamicMethod(int method, GeneratedBase argument);

  public final Object createBuilder() {
    return dynamicMethod(5, null);
  }
}
