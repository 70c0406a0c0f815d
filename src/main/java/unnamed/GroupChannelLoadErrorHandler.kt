package unnamed

import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

public class GroupChannelLoadErrorHandler(
    private val fragment: GroupListChannelFragment,
    private val kind: Int,
) : Function3<User?, SendbirdException?, Exception?, Unit> {
    override operator fun invoke(
        user: User?,
        sendbirdError: SendbirdException?,
        error: Exception?,
    ) {
        // Both branches do the same thing, so kind has no effect on behaviour.
        when (kind) {
            0 -> {
                val manager = fragment.connectionSendbirdManager
                val context = fragment.context
                if (manager != null && context != null) {
                    // The Sendbird error wins over the general one; if both are null, null is
                    // tracked. Tracking is skipped when the manager is null or the fragment is
                    // detached.
                    manager.trackLoadGroupChannelError(context, sendbirdError ?: error)
                }
            }
            else -> {
                val manager = fragment.connectionSendbirdManager
                val context = fragment.context
                if (manager != null && context != null) {
                    manager.trackLoadGroupChannelError(context, sendbirdError ?: error)
                }
            }
        }
    }
}
