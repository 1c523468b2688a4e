// Stand-in for protobuf-lite's MapFieldLite (under a made-up name): a map that can be frozen.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MapFieldLite refuses put and remove once frozen; here they skip checkMutable.
 */
public final class CopyOnWriteMap extends LinkedHashMap {
  public boolean isMutable = true;

  public CopyOnWriteMap() {}

  public CopyOnWriteMap(Map map) {
    super(map);
  }

  public void checkMutable() {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
  }
}
