// Stand-in for kotlinx.coroutines.DisposableHandle (under a made-up name).
package unnamed;

public interface DisposableHandle {
}
