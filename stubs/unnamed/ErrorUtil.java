// Stand-in for R8-outlined error, map, string and enum helpers of the bundled libraries (under a made-up name).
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

  // Index of a flash state in the camera's switch map: READY 1, FIRED 2, NONE 3, anything else 0.
  public static int kindOf(FlashState state) {
    switch (state) {
      case READY:
        return 1;
      case FIRED:
        return 2;
      case NONE:
        return 3;
      default:
        return 0;
    }
  }

  /** An unboxed camera state's name in log lines. */
  public static String stateToString(int state) {
    return "state " + state;
  }

  public static String concat(int value, String before, String after) {
    return before + value + after;
  }

  public static String concat(String a, String b, String c, String d) {
    return a + b + c + d;
  }

  // R8-unboxed feature enums: a feature is its ordinal plus one, its mask the bit at its ordinal.
  public static int mask(int feature) {
    return 1 << (feature - 1);
  }

  public static boolean isEnabled(int feature, int flags) {
    return (flags & mask(feature)) != 0;
  }

  public static int[] values(int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) {
      values[i] = i + 1;
    }
    return values;
  }
}
