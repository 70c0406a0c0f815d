/*
 * Wraps a Java Stream as a Flow that can be collected only once. A second collect throws, and the
 * stream is closed after all elements are emitted or on failure.
 */
package unnamed

import java.util.stream.Stream
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlow(val stream: Stream<Any?>) : Flow<Any?> {
    private val consumed = atomic(0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (!consumed.compareAndSet(0, 1))
            throw IllegalStateException("Stream.consumeAsFlow can be collected only once")
        try {
            for (t in stream) collector.emit(t)
        } finally {
            stream.close()
        }
    }
}
