/*
 * Builds a log line, prefixed with the helper's tag, for an uninitialised default instance.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

internal class FetchMessagesByTagErrorLog(private val helper: MoEInboxHelper) : Function0<String> {
    override fun invoke() = helper.tag.plus(" fetchMessagesByTag() : Default instance not initialised.")
}
