/*
 * Tells one OpenChannelHandler that the user exited the channel. The channel must be an
 * OpenChannel, because it is cast to that type before onUserExited is called.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.OpenChannelHandler
import com.sendbird.android.user.User

public class `UserExitBroadcaster`(
    val channel: BaseChannel,
    val user: User,
) : (OpenChannelHandler) -> Unit {
    public override fun invoke(p0: OpenChannelHandler) {
        p0.onUserExited(channel as OpenChannel, user)
    }
}
