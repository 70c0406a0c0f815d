/*
 * Tells the given group channel handler that the member count changed, passing the stored channel
 * as a one-element list.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler

class ChannelMemberCountBroadcaster(private val channel: BaseChannel) :
    (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onChannelMemberCountChanged(listOf(this.channel))
    }
}
