// Stand-in for kotlin.collections.mapOf (under a made-up name): the pairs in order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateMapSanitizer {
  public static Map mapOf(PointPair[] pairs) {
    LinkedHashMap map = new LinkedHashMap();
    for (PointPair pair : pairs) {
      map.put(pair.first, pair.second);
    }
    return map;
  }
}
