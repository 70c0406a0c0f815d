/*
 * Forwards each value emitted by a flow into a producer channel, replacing null with the NULL
 * marker before sending.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class ChannelFlowCollector(private val producerScope: ProducerScope<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val safeValue = value ?: NULL
        producerScope.send(safeValue)
    }
}
