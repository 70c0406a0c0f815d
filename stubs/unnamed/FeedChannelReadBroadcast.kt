// Stand-in for the Sendbird SDK's internal FeedChannelReadBroadcast: tells channel handlers that a feed channel's read status changed; only what the tree's sources call.
package unnamed

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.FeedChannelHandler

class FeedChannelReadBroadcast(private val channel: FeedChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        (handler as? FeedChannelHandler)?.onReadStatusUpdated(channel)
    }
}
