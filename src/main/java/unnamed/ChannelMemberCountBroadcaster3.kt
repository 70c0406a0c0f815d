/*
 * Notifies a group channel handler that one channel's member count changed, passing that channel
 * as a one-element list.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler

class ChannelMemberCountBroadcaster3(private val channel: BaseChannel) : (GroupChannelHandler) -> Unit {
    override fun invoke(broadcastGroupChannel: GroupChannelHandler): Unit {
        val channels = listOf(channel)
        broadcastGroupChannel.onChannelMemberCountChanged(channels)
    }
}
