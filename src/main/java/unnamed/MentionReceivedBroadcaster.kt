/*
 * Adapts a channel and message pair into a callback that forwards both to a BaseChannelHandler's
 * onMentionReceived.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.message.BaseMessage

class MentionReceivedBroadcaster(private val channel: BaseChannel, private val message: BaseMessage) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) = handler.onMentionReceived(channel, message)
}
