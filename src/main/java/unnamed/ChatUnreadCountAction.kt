package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * The chat room's unread total from the chat service, kept in the session for the chat badges.
 */
class ChatUnreadCountAction(private val activity: DetailChannelActivity, private val kind: Int) : (Int) -> Unit {
    override fun invoke(count: Int) {
        DormeLorSession.unreadMessageSendbirdCount = count
    }
}
