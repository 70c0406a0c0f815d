/*
 * Handles each channel receive result for a flow operator that keeps only the latest value in a
 * shared reference. A failure with a cause rethrows it. A close without a cause flushes the buffer
 * and stores DONE. A success overwrites the buffer.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NullSurrogateKt

class ChannelResultCollector(
    private val latestValue: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Any?>
) {

    suspend fun collect(result: ChannelResult<Any?>) {
        val it = latestValue
        val isClosed = result.isFailure
        if (isClosed) {
            val cause = result.exceptionOrNull()
            if (cause != null) {
                throw cause
            }
            // Flush the last buffered value before marking the flow as done
            val bufferedValue = it.element
            if (bufferedValue != null) {
                val value = if (bufferedValue === NullSurrogateKt.NULL) null else bufferedValue
                collector.emit(value)
            }
            it.element = NullSurrogateKt.DONE
        } else {
            // An earlier value that was not flushed is replaced here, not emitted.
            it.element = result.getOrNull()
        }
    }
}
