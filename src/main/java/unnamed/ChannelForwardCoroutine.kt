/*
 * Copies items from a source channel into the producer's own channel, dropping any item the
 * suspending predicate rejects.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend inline fun <T> ProducerScope<T>.forwardChannel(
    channel: ReceiveChannel<T>,
    crossinline predicate: suspend (T) -> Boolean,
) {
    // The loop ends only when the source channel closes, and send can suspend while the producer's
    // channel is full.
    for (item in channel) {
        if (predicate(item)) {
            send(item)
        }
    }
}
