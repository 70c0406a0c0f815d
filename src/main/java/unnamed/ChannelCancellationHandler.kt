/*
 * Adapts a buffered channel's cancellation callback to a three-argument function, passing the
 * exception, the channel result and the coroutine context unchanged to the channel.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult
import kotlin.coroutines.CoroutineContext

class ChannelCancellationHandler<E>(
    private val channel: BufferedChannel<E>
) : Function3<Throwable, ChannelResult<E>, CoroutineContext, Unit> {

    override fun invoke(p1: Throwable, p2: ChannelResult<E>, p3: CoroutineContext) {
        channel.onCancellationChannelResultImplDoNotCall(p1, p2, p3)
    }
}
