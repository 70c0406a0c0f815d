/*
 * Delivers the captured channel to any handler this is applied to, through that handler's
 * onChannelChanged.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler

class ChannelChangedBroadcast4(val channel: BaseChannel) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) = handler.onChannelChanged(channel)
}
