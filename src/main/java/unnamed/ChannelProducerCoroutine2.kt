/*
 * Forwards each element received from receiveChannel into the producer scope's channel, suspending
 * on every send, and returns when the source channel is closed.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelProducerCoroutine2(val receiveChannel: ReceiveChannel<Any?>) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        for (item in receiveChannel) {
            scope.send(item)
        }
    }
}
