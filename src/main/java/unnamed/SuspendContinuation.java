/*
 * Continuation for a suspending call to SuspendingTask.run. On resume it stores the result, marks
 * resultState, and calls run again with itself. The other fields carry state between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendingTask delegate;
    public Object result;
    public StateHolder resultHolder;
    public SuspendingTask owner;
    public int resultState;

    public SuspendContinuation(SuspendingTask task, ContinuationImpl completion) {
        super(completion);
        this.delegate = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of
        // resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return delegate.run(this);
    }
}
