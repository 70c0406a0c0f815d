/*
 * Function object that tells each handler it is given that the captured channel changed.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

class ChannelChangedBroadcast(
    private val channel: BaseChannel
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
