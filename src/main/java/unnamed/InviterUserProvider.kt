/*
 * Builds a User from the inviter entry of event.d when it is a JSON object, else returns null.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.toJsonObjectOrNull
import com.sendbird.android.internal.channel.ChannelEvent
import com.sendbird.android.user.User

internal class InviterUserProvider(private val event: ChannelEvent) : () -> User? {
    override fun invoke(): User? = event.d.get("inviter")?.toJsonObjectOrNull()?.run { User(event.a, this) }
}
