/*
 * Adapts a channel into a callback that, given a handler, calls its onChannelChanged with that
 * channel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

class ChannelChangedBroadcastLambda(
    val channel: BaseChannel
) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcastHandler: BaseChannelHandler) {
        broadcastHandler.onChannelChanged(this.channel)
    }
}
