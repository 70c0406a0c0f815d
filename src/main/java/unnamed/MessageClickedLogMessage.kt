/*
 * Builds the log prefix for message-click tracking from the inbox helper's tag.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

class MessageClickedLogMessage(private val helper: MoEInboxHelper) : Function0<String> {
    override fun invoke(): String = "${helper.tag} trackMessageClicked() : "
}
