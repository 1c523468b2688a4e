// Stand-in for kotlin.collections.EmptyMap (under a made-up name).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Unlike Kotlin's EmptyMap, not Serializable here.
 */
public final class EmptyStateMap extends AbstractMap<Object, Object> {
  public static final EmptyStateMap INSTANCE = new EmptyStateMap();

  @Override
  public Set<Entry<Object, Object>> entrySet() {
    return Collections.emptySet();
  }
}
