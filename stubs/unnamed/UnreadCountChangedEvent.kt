// Stand-in for the Sendbird SDK's internal UnreadCountChangedEvent: tells each user event handler the current user's new unread counts; only what the tree's sources call.
package unnamed

import com.sendbird.android.auth.handler.AuthUserEventHandler
import com.sendbird.android.auth.user.CurrentUserManager

internal class UnreadCountChangedEvent(private val manager: CurrentUserManager) : (AuthUserEventHandler) -> Unit {
    override fun invoke(handler: AuthUserEventHandler) {
        handler.onTotalUnreadMessageCountChanged(manager.unreadMessageCount)
    }
}
