/*
 * Notifies a group channel handler that delivery status changed for the held channel, which must
 * really be a GroupChannel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

internal class GroupChannelBroadcast(private val channel: BaseChannel) : (GroupChannelHandler) -> Unit {
    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        // The cast throws ClassCastException when the channel is some other BaseChannel subtype.
        broadcastGroupChannel.onDeliveryStatusUpdated(channel as GroupChannel)
    }
}
