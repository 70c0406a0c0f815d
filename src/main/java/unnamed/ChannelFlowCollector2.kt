/*
 * Bridges a channel flow into a collector: it starts the flow's producer in the given scope and
 * emits every element received from that channel downstream.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class ChannelFlowCollector2 constructor(
    private val collector: FlowCollector<Any?>,
    private val flow: ChannelFlow<Any?>
) {
    public suspend fun collectFrom(scope: CoroutineScope) {
        collector.emitAll(flow.produceImpl(scope))
    }
}
