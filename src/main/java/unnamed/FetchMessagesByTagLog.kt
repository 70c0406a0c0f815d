/*
 * Formats, on demand, a tagged log line reporting that no instance was initialised for the given
 * app id.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

class FetchMessagesByTagLog(val handler: MoEInboxHelper, val appId: String)
        : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} fetchMessagesByTag() : Instance not initialised $appId"
    }
}
