/*
 * Notifies a GroupChannelHandler that one user marked the channel unread. It passes the channel
 * and a one-element list holding the reader's userId from the read status.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.ReadStatus
import com.sendbird.android.handler.GroupChannelHandler

class UserMarkedUnreadBroadcast(
    val channel: GroupChannel,
    val status: ReadStatus
) : Function1<GroupChannelHandler, Unit> {
    override fun invoke(handler: GroupChannelHandler) {
        handler
            .onUserMarkedUnread(
                channel, listOf<String>(
                    status.reader.userId
                )
            )
    }
}
