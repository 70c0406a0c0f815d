/*
 * Flow producer that runs a callback-registration block into a channel and requires the block to
 * keep that channel open until it is closed. When operators change the context, capacity or
 * overflow policy, create rebuilds the flow around the same block. collectTo runs the block
 * through the parent ChannelFlowProducer and then checks the channel state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class CallbackChannelFlow<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowProducer<T>(block, context, capacity, onBufferOverflow) {

    /**
     * The copy keeps the same block, so a fused or re-buffered flow registers the same callbacks.
     */
    public override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        return CallbackChannelFlow(block, context, capacity, onBufferOverflow)
    }

    public override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // The block has to keep the channel open until it is closed from outside
        if (!scope.isClosedForSend) {
            // Reached only when the block returns normally; if the block throws, super.collectTo
            // propagates that error and this check is skipped.
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }
}
