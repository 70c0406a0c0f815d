/*
 * Collects flows[flowIndex] into the shared channel via IndexedValueCollector. The finally block
 * makes whichever flow finishes last, even by exception, close the channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

suspend fun <T : Any> flowIndexChildCoroutine(flows: Array<Flow<T>>, flowIndex: Int, remainingFlows: AtomicInteger, channel: Channel<Any>) {
    try {
        flows[flowIndex].collect(IndexedValueCollector(channel, flowIndex))
    } finally {
        if (remainingFlows.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
