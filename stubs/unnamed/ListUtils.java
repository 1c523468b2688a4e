// Stand-in for kotlin.collections' list helpers (under a made-up name).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
  public static List asList(Object[] array) {
    return Arrays.asList(array);
  }

  public static List listOf(Object element) {
    return Collections.singletonList(element);
  }

  public static List singletonList(Object item) {
    return Collections.singletonList(item);
  }
}
