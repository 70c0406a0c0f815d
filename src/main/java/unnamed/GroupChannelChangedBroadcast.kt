/*
 * Tells a channel handler that the captured group channel changed by calling its onChannelChanged
 * with that channel.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseChannelHandler

class GroupChannelChangedBroadcast(private val channel: GroupChannel) : Function1<BaseChannelHandler, Unit> {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onChannelChanged(channel)
    }
}
