// Stand-in for kotlin.collections' map helpers (MapsKt, under a made-up name).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class StateMapSanitizer {
  /** The pairs as a map in their order; a later pair replaces an earlier one with the same key. */
  public static Map toMap(List<PointPair> pairs) {
    // This stub always returns a new LinkedHashMap, while Kotlin's toMap returns its shared empty
    // map for no pairs and a read-only single-entry map for one pair.
    Map<Object, Object> map = new LinkedHashMap<>();
    for (PointPair pair : pairs) {
      map.put(pair.first, pair.second);
    }
    return map;
  }

  /** The pairs as a map in their order. */
  public static Map mapOf(PointPair[] pairs) {
    Map<Object, Object> map = new LinkedHashMap<>();
    for (PointPair pair : pairs) {
      map.put(pair.first, pair.second);
    }
    return map;
  }

  /** Builds the map: read-only from now on. */
  public static StateMap sanitize(StateMap map) {
    map.built = true;
    return map;
  }

  /** The key's value; throws when the map lacks the key. */
  public static Object getValue(Object key, Map map) {
    Object value = map.get(key);
    if (value == null && !map.containsKey(key)) {
      throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }
    return value;
  }
}
