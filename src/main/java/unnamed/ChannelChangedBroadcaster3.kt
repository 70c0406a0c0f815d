/*
 * Forwards the stored group channel to each handler passed in, by calling its onChannelChanged
 * callback.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseChannelHandler

class ChannelChangedBroadcaster3(private val channel: GroupChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onChannelChanged(this.channel)
    }
}
