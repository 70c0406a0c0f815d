/*
 * Tells a group channel handler that the given user marked the channel read.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.user.User

class UserMarkedReadBroadcaster(
    private val channel: GroupChannel,
    private val user: User
) : (GroupChannelHandler) -> Unit {

    override fun invoke(p1: GroupChannelHandler) {
        // The user's ID is wrapped in a list holding only that one entry.
        p1.onUserMarkedRead(
            this.channel,
            listOf(this.user.userId)
        )
    }
}
