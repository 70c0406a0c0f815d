/*
 * Suspend block that sends one captured element to a captured channel, ignoring its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

internal class SendToChannelCoroutine(
    private val channel: SendChannel<Any?>,
    private val element: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // send suspends while the channel has no room and throws once it is closed.
        channel.send(element)
    }
}
