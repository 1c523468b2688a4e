// Stand-in for the owner of ContinuationWrapper's two-argument suspend function (under a made-up name).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendBody {
  Object invoke(Object first, Object second, Continuation continuation);
}
