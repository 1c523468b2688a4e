// Stand-in for the owner of SuspendContinuation's suspend function (under a made-up name): resumes it.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendingTask {
  Object run(ContinuationImpl continuation);
}
