// Stand-in for kotlinx.coroutines.CoroutineScope (under a made-up name).
package unnamed;

public interface ScopeProvider {
  ExecutionContext getHandle();
}
