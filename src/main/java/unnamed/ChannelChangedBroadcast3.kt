/*
 * Notifies the handler passed to each call that the captured channel changed, via
 * onChannelChanged.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.OpenChannelHandler

class ChannelChangedBroadcast3(private val channel: BaseChannel) : (OpenChannelHandler) -> Unit {
    override fun invoke(handler: OpenChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
