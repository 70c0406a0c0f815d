/*
 * Pairs elements of two channels in order and sends transform(source element, other element) to
 * the producer scope, until the other channel runs out.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

class ChannelZipProducer(
    @JvmField val other: ReceiveChannel<Any?>,
    @JvmField val source: ReceiveChannel<Any?>,
    @JvmField val transform: (Any?, Any?) -> Any?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val otherIterator = other.iterator()
        // Elements of source without a counterpart in other are skipped
        source.consumeEach { element ->
            if (!otherIterator.hasNext()) return@consumeEach
            val otherElement = otherIterator.next()
            scope.send(transform(element, otherElement))
        }
    }
}
