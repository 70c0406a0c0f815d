/*
 * Function value that reports the captured group channel's typing-status update to whichever
 * handler it is invoked with.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

class GroupChannelTypingBroadcaster2(private val channel: GroupChannel) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onTypingStatusUpdated(channel)
    }
}
