package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChainBuilder extends DataFlow {
    /**
     * Returns a flow bound to the given context, capacity and overflow policy.
     */
    DataFlow build(ExecutionContext context, int capacity, BufferOverflow overflow);
}
