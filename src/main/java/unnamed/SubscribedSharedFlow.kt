/*
 * Wraps a SharedFlow so that each collector goes through SubscribedFlowCollector with the given
 * action. The replay cache is read straight from upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector

class SubscribedSharedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit
) : SharedFlow<T> {
    /**
     * Never returns normally, because collecting a SharedFlow ends only by cancellation or
     * failure.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(SubscribedFlowCollector(collector, transform))
    }

    override val replayCache: List<T>
        get() = upstream.replayCache
}
