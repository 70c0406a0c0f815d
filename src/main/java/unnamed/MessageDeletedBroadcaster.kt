/*
 * Tells any channel handler it is applied to that the message with the stored id was deleted from
 * the stored channel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

internal class MessageDeletedBroadcaster(
    private val channel: BaseChannel,
    private val messageId: Long
): (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMessageDeleted(channel, messageId)
    }
}
