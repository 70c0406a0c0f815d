/*
 * Notifies one channel handler that the given user was muted in the channel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

internal class UserMutedBroadcaster(
    private val channel: BaseChannel,
    private val user: User
) : Function1<BaseChannelHandler, Unit> {
  public override fun invoke(broadcast: BaseChannelHandler) {
    // The user is cast to RestrictedUser, so a plain User here throws ClassCastException.
    broadcast.onUserMuted(channel, user as RestrictedUser)
  }
}
