// Stand-in for R8-outlined helpers of the bundled libraries (under a made-up name).
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorUtil {
  /** The error an encoder throws for a value it can't write. */
  public static RuntimeException unsupported(Object value) {
    return new UnsupportedOperationException("no encoder for " + (value == null ? "null" : value.getClass().getName()));
  }

  public static HashMap mapOf(Object key, Object value) {
    HashMap map = new HashMap();
    map.put(key, value);
    return map;
  }

  public static Map unmodifiable(Map map) {
    return Collections.unmodifiableMap(new HashMap(map));
  }
}
