/*
 * Delivers a channel-changed event for the captured GroupChannel to each handler this function is
 * invoked with.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

internal class GroupChannelChangedBroadcast2 : (GroupChannelHandler) -> Unit {
    private val channel: GroupChannel

    constructor(channel: GroupChannel) {
        this.channel = channel
    }

    override fun invoke(handler: GroupChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
