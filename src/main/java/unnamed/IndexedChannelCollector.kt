package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each value, tagged with [index], to [channel] and then yields.
 */
class IndexedChannelCollector<T>(
    val channel: Channel<IndexedValue<T>>,
    val index: Int,
) : FlowCollector<T> {
    /**
     * The index lets the receiver tell which source sent each value.
     */
    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        // Yielding after each send lets other sources' collectors run too.
        yield()
    }
}
