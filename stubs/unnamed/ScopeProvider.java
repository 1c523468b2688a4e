// Stand-in for kotlinx.coroutines.CoroutineScope (under a made-up name).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopeProvider {
  CoroutineContext getHandle();
}
