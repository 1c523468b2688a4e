// Stand-in for kotlin.collections' list helpers (under a made-up name).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
  public static List asList(Object[] array) {
    return Arrays.asList(array);
  }

  public static List singletonList(Object item) {
    return java.util.Collections.singletonList(item);
  }
}
