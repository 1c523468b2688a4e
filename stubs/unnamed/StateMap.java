// Stand-in for kotlin.collections.builders.MapBuilder (under a made-up name): a map that is read-only once built.
package unnamed;

import java.util.LinkedHashMap;

public final class StateMap extends LinkedHashMap<Object, Object> {
  boolean built;

  public StateMap(int initialCapacity) {
    super(initialCapacity);
  }

  /**
   * This stub blocks only put once the map is built, so remove, clear and putAll still change it;
   * Kotlin's MapBuilder rejects all of them after build.
   */
  @Override
  public Object put(Object key, Object value) {
    if (built) {
      throw new UnsupportedOperationException();
    }
    return super.put(key, value);
  }
}
