// Stand-in for kotlin.collections.EmptyList (under a made-up name): the shared empty read-only list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
  public static final List INSTANCE = Collections.emptyList();
}
