package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

/**
 * The broadcaster that gives the channel changed event to the [BaseChannelHandler].
 */
class ChannelChangedBroadcaster2(
    val channel: BaseChannel
) : (BaseChannelHandler) -> Unit {
    /**
     * Forwards the channel as it is, so any channel type suits this handler.
     */
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
