/*
 * Holds one FeedChannel and, when applied to a BaseChannelHandler, reports that channel to it
 * through onChannelChanged.
 */
package unnamed

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.handler.BaseChannelHandler

internal class ChannelChangedBroadcast2(private val channel: FeedChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onChannelChanged(channel)
    }
}
