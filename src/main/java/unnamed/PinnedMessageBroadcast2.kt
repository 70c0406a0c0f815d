/*
 * Tells the given open-channel handler that the stored channel's pinned message changed. The cast
 * throws if the channel is not an OpenChannel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.OpenChannelHandler

class PinnedMessageBroadcast2(private val channel: BaseChannel) :
    (OpenChannelHandler) -> Unit {
    override fun invoke(broadcastOpenChannel: OpenChannelHandler) {
        broadcastOpenChannel.onPinnedMessageUpdated(channel as OpenChannel)
    }
}
