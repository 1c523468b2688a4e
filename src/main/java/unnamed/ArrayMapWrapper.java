/*
 * MapWrapper backed by an Android ArrayMap; create() starts it with an empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends MapWrapper {

  public ArrayMapWrapper(ArrayMap map) {
    super(map);
  }

  public static ArrayMapWrapper create() {
    return new ArrayMapWrapper(new ArrayMap());
  }
}
