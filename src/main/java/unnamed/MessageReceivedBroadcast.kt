/*
 * Forwards a received message, together with its channel, to each channel handler this broadcast
 * is applied to.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.message.BaseMessage

internal class MessageReceivedBroadcast(private val channel: BaseChannel, private val message: BaseMessage) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onMessageReceived(channel, message)
    }
}
