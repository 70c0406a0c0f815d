/*
 * Receives one element from the channel, combines it with the given value through the transformer,
 * and emits the result to the collector.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

internal suspend inline fun <T, U, R> ChannelFlowCollector(channel: ReceiveChannel<Any>, collector: FlowCollector<R>, crossinline transformer: suspend (T, U) -> R, value: T, flowJob: CompletableJob) {
    val received = channel.receiveCatching()
    if (received.isFailure) {
        // A channel that closed without a cause aborts the flow with the flow job; one that closed
        // with a cause rethrows that cause.
        throw received.exceptionOrNull() ?: AbortFlowException(flowJob)
    }
    val element = received.getOrNull()
    // NULL stands in for a null element sent through the channel
    @Suppress("UNCHECKED_CAST")
    collector.emit(transformer(value, (if (element === NULL) null else element) as U))
}
