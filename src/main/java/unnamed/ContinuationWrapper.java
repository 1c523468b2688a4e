/*
 * Continuation that holds a suspend body's resume state: its label, a saved value, an iterator and
 * the last result. On resume it re-enters the body and passes itself, so the body can read that
 * state back.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
  public final SuspendBody body;
  public int label;
  public Serializable savedValue;
  public Iterator savedIterator;
  public Object result;

  public ContinuationWrapper(SuspendBody reference, ContinuationImpl baseContinuation) {
    super(baseContinuation);
    this.body = reference;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the state machine as being resumed.
    this.label |= 0x80000000;
    return this.body.invoke(null, null, this);
  }
}
