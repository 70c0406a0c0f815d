/*
 * Delivers a mention event to a channel handler by calling its onMentionReceived with the captured
 * channel and message.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.message.BaseMessage

internal class MentionReceivedBroadcast(val channel: BaseChannel, val message: BaseMessage) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) = broadcast.onMentionReceived(channel, message)
}
