package unnamed

import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.network.commands.ws.UserEvent
import com.sendbird.android.auth.user.AuthUser

/**
 * Provides the blocker [AuthUser] of a [UserEvent].
 */
class BlockerAuthUserProvider(val event: UserEvent) : () -> AuthUser? {
    /**
     * @return The blocker [AuthUser], or null if the event has none.
     */

    override fun invoke(): AuthUser? {
        // Null when the event has no data or no "blocker" object.
        return event.data
            ?.getJsonObjectOrNull("blocker")
            ?.let { AuthUser(event.a, it) }
    }
}
