/*
 * Forwards each channel element for which the suspending predicate, given a zero-based position
 * and the element, returns true.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class IndexedFilterProducer(
    @JvmField val channel: ReceiveChannel<Any?>,
    @JvmField val transform: suspend (Int, Any?) -> Boolean,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        var index = 0
        for (e in channel) {
            // The index also counts rejected elements, so the third element always gets 2.
            if (transform(index++, e))
                scope.send(e)
        }
    }
}
