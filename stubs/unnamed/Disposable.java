// Stand-in for kotlinx.coroutines.ChildHandle (under a made-up name).
package unnamed;

public interface Disposable {
}
