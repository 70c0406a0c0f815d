/*
 * Builds a log line stating that the instance is not initialised, placed between the helper's tag
 * and the given detail.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

class InboxNotInitialisedMessage2(private val inboxHelper: MoEInboxHelper, private val detail: String) : () -> String {
    override fun invoke(): String {
        return inboxHelper.tag + " getUnClickedMessagesCountAsync() : Instance not initialised " + detail
    }
}
