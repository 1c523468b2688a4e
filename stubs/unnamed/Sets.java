// Stand-in for kotlin.collections.setOf (under a made-up name).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Sets {
  public static Set of(String[] elements) {
    return new LinkedHashSet<>(Arrays.asList(elements));
  }
}
