/*
 * Sends one element to a broadcast channel for a select clause, then tells that select how the
 * send ended. The outcome is put into channel.p keyed by the select while channel.m is held, and
 * the entry is removed unless the select answers REREGISTER.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.BroadcastChannelImpl
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.selects.TrySelectDetailedResult

class BroadcastChannelSendSelect(
    private val channel: BroadcastChannelImpl<Any?>,
    private val element: Any?,
    private val select: SelectInstance<*>
) {
    suspend operator fun invoke() {
        val success: Boolean = try {
            channel.send(element)
            true
        } catch (e: Throwable) {
            // a failure caused by the channel being closed is reported to the select, anything else is rethrown
            if (!channel.isClosedForSend || e !is ClosedSendChannelException && channel.sendException !== e) {
                throw e
            }
            false
        }
        channel.m.withLock {
            // A completed send stores Unit; a send that failed because the channel closed stores
            // CHANNEL_CLOSED.
            channel.p.put(select, if (success) {
                Unit
            } else {
                CHANNEL_CLOSED
            })
            // The entry stays in channel.p only when trySelectDetailed returns REREGISTER; on any
            // other result it is removed.
            if ((select as SelectImplementation<*>).trySelectDetailed(channel, Unit) != TrySelectDetailedResult.REREGISTER) {
                channel.p.remove(select)
            }
        }
    }
}
