/*
 * Delivers a user-entered event for the captured channel and user to an OpenChannelHandler. The
 * channel is stored as a BaseChannel but cast to OpenChannel on each call, which throws
 * ClassCastException for any other channel type.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.OpenChannelHandler
import com.sendbird.android.user.User
import kotlin.jvm.internal.Lambda

class UserEnteredBroadcast(@JvmField val channel: BaseChannel, @JvmField val user: User) : Lambda<Unit>(1), Function1<OpenChannelHandler, Unit> {

    override fun invoke(openChannelHandler: OpenChannelHandler) {
        openChannelHandler.onUserEntered(channel as OpenChannel, user)
    }
}
