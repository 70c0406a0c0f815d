// Stand-in for the Sendbird SDK's internal GroupChannelReadBroadcast: tells channel handlers that a group channel's read status changed; only what the tree's sources call.
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.GroupChannelHandler

class GroupChannelReadBroadcast(private val channel: GroupChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        (handler as? GroupChannelHandler)?.onReadStatusUpdated(channel)
    }
}
