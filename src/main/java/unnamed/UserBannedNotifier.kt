/*
 * Forwards a ban event for a channel to a channel handler.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

/**
 * Executed when an user is banned from a [BaseChannel]
 *
 */
class UserBannedNotifier(
    private val channel: BaseChannel,
    private val user: User
) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        // The user must be a RestrictedUser at runtime, or the cast throws ClassCastException
        // before the handler is called.
        broadcast.onUserBanned(channel, user as RestrictedUser)
    }
}
