// Stand-in for kotlin.collections' toList and getOrNull (under a made-up name).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Lists {
  public static List toList(Collection items) {
    return new ArrayList(items);
  }

  public static Object getOrNull(int index, List list) {
    return index >= 0 && index < list.size() ? list.get(index) : null;
  }
}
