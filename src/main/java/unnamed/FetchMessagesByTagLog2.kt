/*
 * Builds the helper-tagged message for fetchMessagesByTagAsync finding no initialised instance,
 * ending with the requested tag.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

internal class FetchMessagesByTagLog2(val inboxHelper: MoEInboxHelper, private val tag: String) : Function0<String> {
    override fun invoke(): String {
        return inboxHelper.tag + " fetchMessagesByTagAsync() : Instance not initialised " + tag
    }
}
