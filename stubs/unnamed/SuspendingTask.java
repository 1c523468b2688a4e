// Stand-in for the owner of SuspendContinuation's suspend function (under a made-up name): resumes it.
package unnamed;

public interface SuspendingTask {
  Object run(ContinuationBase continuation);
}
