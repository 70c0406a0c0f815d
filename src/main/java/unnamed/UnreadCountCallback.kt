/*
 * Passes two stored unread counts, messages first and then invitations, to an unread-count
 * handler, always with null as the error argument.
 */
package unnamed

import com.sendbird.android.handler.UnreadMessageCountHandler

class UnreadCountCallback(private val unreadMessageCount: Int,
                          private val unreadInvitationCount: Int) :
    (UnreadMessageCountHandler) -> Unit {

    override fun invoke(it: UnreadMessageCountHandler) {
        it.onResult(unreadMessageCount, unreadInvitationCount, null)
    }

}
