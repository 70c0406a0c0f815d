/*
 * Function value that calls onChannelChanged with the captured channel on whichever handler it is
 * given.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

internal class ChannelChangedBroadcaster(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) = handler.onChannelChanged(channel)
}
