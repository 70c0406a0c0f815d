/*
 * Holds a channel and a user, and when invoked with a channel handler, tells it that this user was
 * unmuted there.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.user.User

class UserUnmutedNotifier(
    private val channel: BaseChannel,
    private val user: User
) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onUserUnmuted(channel, user)
    }
}
