/*
 * Calls onChannelChanged with the captured channel on whatever open-channel handler it receives;
 * the channel is fixed at construction.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.OpenChannelHandler

class ChannelRefreshBroadcast(private val channel: BaseChannel) : (OpenChannelHandler) -> Unit {
    override fun invoke(handler: OpenChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
