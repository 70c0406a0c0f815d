package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

// Sends every element of source, mapped by transform, to the producer scope
internal class ChannelProducerCoroutine(
    private val source: ReceiveChannel<Any?>,
    private val transform: suspend (Any?) -> Any?
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // consume cancels source when the loop ends or throws, so elements are never left unread
        // in it.
        source.consume {
            for (element in this) {
                // Each send suspends until the downstream accepts it, keeping order.
                scope.send(transform(element))
            }
        }
    }
}
