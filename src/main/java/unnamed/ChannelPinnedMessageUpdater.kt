package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

/** Notifies a group channel handler that the pinned message of [channel] changed. */
class ChannelPinnedMessageUpdater(@JvmField val channel: BaseChannel?) : (GroupChannelHandler) -> Unit {

    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        // A channel that is null or not a GroupChannel fails the cast and throws here.
        broadcastGroupChannel.onPinnedMessageUpdated(channel as GroupChannel)
    }
}
