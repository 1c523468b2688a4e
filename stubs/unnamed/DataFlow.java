// Stand-in for kotlinx.coroutines.flow.Flow (under a made-up name).
package unnamed;

public interface DataFlow {
}
