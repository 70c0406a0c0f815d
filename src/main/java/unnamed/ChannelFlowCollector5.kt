/*
 * Forwards each emitted value into a new ChannelFlowCollector4 that is run in the stored context
 * without a dispatch. The channel, downstream collector, transform and job are stored once and
 * passed to every new ChannelFlowCollector4, so only the emitted value changes from one emission
 * to the next.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched

/**
 * Runs [ChannelFlowCollector4] for every emitted value in [context] without dispatching.
 */
class ChannelFlowCollector5(
    private val context: CoroutineContext,
    private val value: Any,
    private val channel: ReceiveChannel<*>,
    private val collector: FlowCollector<Any?>,
    private val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    private val job: CompletableJob
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The stored this.value, not the emitted parameter, is what withContextUndispatched gets
        // as its context-restoring argument. The emitted value only reaches the new
        // ChannelFlowCollector4, whose last argument is null.
        withContextUndispatched(
            context,
            Unit,
            this.value,
            ChannelFlowCollector4(
                channel,
                collector,
                transform,
                value,
                job,
                null
            )
        )
    }
}
