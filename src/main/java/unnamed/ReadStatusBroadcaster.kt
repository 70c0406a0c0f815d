/*
 * Tells a group channel handler that the read status's reader marked the channel read, as a
 * one-element user id list.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.ReadStatus
import com.sendbird.android.handler.GroupChannelHandler

class ReadStatusBroadcaster(private val channel: BaseChannel, private val status: ReadStatus) : Function1<GroupChannelHandler, Unit> {
    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        // The cast throws ClassCastException if the channel is not a GroupChannel.
        broadcastGroupChannel.onUserMarkedRead(
            channel as GroupChannel,
            listOf(status.reader.userId)
        )
    }
}
