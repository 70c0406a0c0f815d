/*
 * Forwards each collected flow value into a producer channel, replacing null with the internal
 * NULL symbol before sending. The send suspends while the channel cannot accept the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class ProducerFlowCollector(
    val producerScope: ProducerScope<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producerScope.send(value ?: NULL)
}
