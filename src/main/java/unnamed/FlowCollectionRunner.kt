/*
 * Runs a suspending block with the given scope and collector, suspending until the block returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> runFlowCollection(
    scope: CoroutineScope,
    function: suspend (CoroutineScope, FlowCollector<T>) -> Unit,
    collector: FlowCollector<T>
) {
    function(scope, collector)
}
