package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Skips values while the shared counter is below the limit, then forwards the rest downstream
class LimitedFlowCollector(
    private val count: Ref.IntRef,
    private val limit: Int,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * The counter is shared through the ref, so the first limit values are dropped across every
     * use of it; a limit of zero or less forwards everything.
     */
    override suspend fun emit(value: Any?) {
        if (count.element < limit) {
            count.element++
            return
        }
        downstream.emit(value)
    }
}
