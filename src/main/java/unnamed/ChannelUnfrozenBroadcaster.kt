package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

/**
 * A function that notify that the channel was unfrozen
 * @param channel The channel that was unfrozen.
 */
internal class ChannelUnfrozenBroadcaster(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
    /**
     * Sends the same channel to every handler this function is applied to.
     */
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelUnfrozen(channel)
    }
}
