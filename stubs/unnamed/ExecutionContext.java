// Stand-in for kotlin.coroutines.CoroutineContext (under a made-up name).
package unnamed;

public interface ExecutionContext {
}
