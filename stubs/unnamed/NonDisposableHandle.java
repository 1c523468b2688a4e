// Stand-in for kotlinx.coroutines.NonDisposableHandle (under a made-up name): a handle with nothing to release.
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, Disposable {
  public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();
}
