/*
 * Lazily builds the fetchAllMessagesAsync() log prefix from the inbox helper's tag.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

internal class FetchAllMessagesAsyncLog(private val helper: MoEInboxHelper) : () -> String {
    override fun invoke(): String {
        return "${helper.tag} fetchAllMessagesAsync() : "
    }
}
