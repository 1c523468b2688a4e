// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (under a made-up name): the real one, under this name.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
  public ContinuationBase(ContinuationBase completion) {
    super(completion);
  }
}
