/*
 * Adapts a buffered channel's cancellation handler to a three-argument function, passing the
 * cause, the undelivered element and the coroutine context through unchanged.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlin.coroutines.CoroutineContext

class BufferedChannelCancellationRef(
    private val targetChannel: BufferedChannel<Any?>
) : Function3<Throwable, Any?, CoroutineContext, Unit> {

    override fun invoke(cause: Throwable, element: Any?, context: CoroutineContext) {
        // Delegate to the channel's cancellation handler with all arguments
        targetChannel.onCancellationImplDoNotCall(cause, element, context)
    }
}
