/*
 * Passes the captured channel to a FeedChannelHandler's read-status callback; the channel must
 * really be a FeedChannel or the cast throws.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.handler.FeedChannelHandler

class FeedChannelReadStatusBroadcaster(private val channel: BaseChannel) : (FeedChannelHandler) -> Unit {
    override fun invoke(handler: FeedChannelHandler) {
        handler.onReadStatusUpdated(channel as FeedChannel)
    }
}
