/*
 * Collects the flow and returns false at the first element that fails the predicate, otherwise
 * true.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.all

suspend fun allFlowContinuation(flow: Flow<*>, predicate: suspend (Any?) -> Boolean) : Boolean  {
    return flow.all(predicate)
}
