/*
 * Holds a channel and a message. When applied to a channel handler, it passes that pair to the
 * handler's onMentionReceived, so one instance can be applied to several handlers.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.message.BaseMessage

class MentionReceivedBroadcastLambda(val channel: BaseChannel, val message: BaseMessage) :
    (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMentionReceived(this.channel, this.message)
    }
}
