/*
 * Builds a log message, prefixed with the inbox helper's tag, saying the default instance is not
 * initialised.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

class MoEInboxFetchAllLogger(private val helper: MoEInboxHelper) : () -> String {
    override fun invoke(): String = "${helper.tag} fetchAllMessagesAsync(): Default instance not initialised."
}
