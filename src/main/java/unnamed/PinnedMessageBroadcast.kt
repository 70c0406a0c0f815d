/*
 * Tells each group channel handler that it is called with that the captured channel's pinned
 * message has changed.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

class PinnedMessageBroadcast(val channel: BaseChannel) : (GroupChannelHandler) -> Unit {
    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        // The cast throws ClassCastException if the captured channel is not a GroupChannel.
        broadcastGroupChannel.onPinnedMessageUpdated(this.channel as GroupChannel)
    }
}
