/*
 * A Flow that can build a new Flow for a given coroutine context, buffer capacity and overflow
 * policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ChainBuilder extends Flow {
    Flow build(CoroutineContext context, int capacity, BufferOverflow overflow);
}
