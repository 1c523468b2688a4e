// Stand-in for kotlin.collections.EmptySet (under a made-up name).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyKeySet {
  public static final Set INSTANCE = Collections.emptySet();
}
