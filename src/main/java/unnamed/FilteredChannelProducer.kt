package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Both loops drain the same channel, so the second resumes right after the forwarded item.
 */
suspend fun <T> ProducerScope<T>.FilteredChannelProducer(
    source: ReceiveChannel<T>,
    predicate: suspend (T) -> Boolean,
) {
    // Skip items while the predicate holds, then forward the first failing item and everything after it
    for (item in source) {
        if (!predicate(item)) {
            send(item)
            break
        }
    }
    for (item in source) {
        send(item)
    }
}
