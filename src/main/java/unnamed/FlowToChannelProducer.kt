/*
 * Collects the flow, handing each emitted value to a ChannelSendCollector built on the producer
 * scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlowToChannelProducer(private val flow: Flow<Any?>) {

    suspend fun ProducerScope<Any?>.produce() {
        flow.collect(ChannelSendCollector(this))
    }
}
