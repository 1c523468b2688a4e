// Stand-in for kotlin.coroutines.CoroutineContext.Key (under a made-up name).
package unnamed;

public final class Parameter {
}
