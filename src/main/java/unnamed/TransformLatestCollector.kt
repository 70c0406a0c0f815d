package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

/** Block launched for each latest value: runs the flow's transform on it. */
fun <T, R> ChannelFlowTransformLatest<T, R>.transformLatestCollector(
    collector: FlowCollector<R>,
    value: T
): suspend CoroutineScope.() -> Unit = {
    transform(collector, value)
}
