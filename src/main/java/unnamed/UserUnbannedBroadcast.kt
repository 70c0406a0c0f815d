/*
 * Tells a channel handler that the given user was unbanned in the given channel, for fan-out to
 * each registered handler.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.user.User

class UserUnbannedBroadcast(val channel: BaseChannel,
                            val user: User) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        broadcast.onUserUnbanned(channel, user)
    }
}
