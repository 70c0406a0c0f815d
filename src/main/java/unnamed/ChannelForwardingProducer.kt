package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toChannel

// Maps each element of the source channel to a channel and sends all of its elements into the producer
internal class ChannelForwardingProducer<T, R>(
    private val channel: ReceiveChannel<T>,
    private val transform: suspend (T) -> ReceiveChannel<R>,
) : suspend (ProducerScope<R>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<R>) {
        // Each mapped channel is drained fully before the next source element is read, keeping
        // output in source order.
        for (element in channel) {
            transform(element).toChannel(scope)
        }
    }
}
