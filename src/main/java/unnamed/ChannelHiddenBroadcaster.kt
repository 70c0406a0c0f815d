/*
 * Tells one group channel handler that the captured channel was hidden; the cast throws
 * ClassCastException if the channel is not a GroupChannel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

internal class ChannelHiddenBroadcaster(
    private val channel: BaseChannel,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        broadcastGroupChannel.onChannelHidden(channel as GroupChannel)
    }
}
