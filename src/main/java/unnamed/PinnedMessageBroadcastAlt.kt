/*
 * Passes the stored channel to the handler's pinned-message callback. A channel that is not an
 * OpenChannel makes the cast throw.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.OpenChannelHandler

class PinnedMessageBroadcastAlt(private val channel: BaseChannel) :
    (OpenChannelHandler) -> Unit {
    override fun invoke(broadcastOpenChannel: OpenChannelHandler) {
        broadcastOpenChannel.onPinnedMessageUpdated(channel as OpenChannel)
    }
}
