/*
 * Turns a suspending producer block into a channel-backed flow by subclassing the coroutines
 * ChannelFlow. Collecting the flow runs the block against the producer scope, so whatever the
 * block sends reaches the collector.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
open class BlockChannelFlow<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
    }

    /**
     * Operators that fuse this flow pass merged settings here, and the same block is carried into
     * the new instance.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        return BlockChannelFlow(block, context, capacity, onBufferOverflow)
    }

    override fun toString(): String {
        // The label shows the block's own string before the channel settings from the base class.
        return "block[" + block + "] -> " + super.toString()
    }
}
