// Stand-in for a saved local of SuspendContinuation's suspend function (under a made-up name).
package unnamed;

public interface StateHolder {
}
