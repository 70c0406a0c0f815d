/*
 * Forwards a poll-deletion event for one channel and poll id to a group channel handler each time
 * it is invoked.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

class PollDeletedBroadcast(
    val channel: BaseChannel,
    val pollId: Long
) : (GroupChannelHandler) -> Unit {

    override fun invoke(handler: GroupChannelHandler) {
        // Throws ClassCastException if the stored channel is not a GroupChannel.
        handler.onPollDeleted(channel as GroupChannel, pollId)
    }
}
