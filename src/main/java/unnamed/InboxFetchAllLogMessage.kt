/*
 * Builds a log line, prefixed with the helper's tag, saying fetchAllMessages ran before the
 * default instance was initialised.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

class InboxFetchAllLogMessage(private val helper: MoEInboxHelper) : Function0<String> {
    override fun invoke(): String {
        return "${helper.tag} fetchAllMessages(): Default instance not initialised."
    }
}
