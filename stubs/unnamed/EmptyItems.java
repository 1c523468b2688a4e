// Stand-in for kotlin.collections.EmptyList (under a made-up name).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
  public static final List INSTANCE = Collections.emptyList();
}
