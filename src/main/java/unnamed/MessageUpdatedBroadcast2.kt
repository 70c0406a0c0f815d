/*
 * Holds a channel and its updated message so that the same update can be delivered to each channel
 * handler it is called with.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.message.BaseMessage

class MessageUpdatedBroadcast2(val channel: BaseChannel, val message: BaseMessage) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onMessageUpdated(this.channel, this.message)
    }
}
