/*
 * Keeps a channel and a message and, when invoked with a channel handler, passes both to that
 * handler's onMessageReceived, so one instance can be applied to several handlers.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.message.BaseMessage
import kotlin.jvm.internal.Lambda

class MessageReceivedBroadcaster(private val channel: BaseChannel,
                                 private val message: BaseMessage) : Lambda<Unit>(1), (BaseChannelHandler) -> Unit {
    override fun invoke(it: BaseChannelHandler) {
        it.onMessageReceived(channel, message)
    }
}
