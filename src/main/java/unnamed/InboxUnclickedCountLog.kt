/*
 * Builds the log prefix for getUnClickedMessagesCount() from the inbox helper's tag.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

internal class InboxUnclickedCountLog(private val inboxHelper: MoEInboxHelper) : Function0<String> {
    override fun invoke(): String {
        return inboxHelper.tag + " getUnClickedMessagesCount() : "
    }
}
