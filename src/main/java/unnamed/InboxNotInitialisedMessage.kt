/*
 * Builds the log message for an uninitialised default inbox instance, prefixed with the helper's
 * tag from its access$getTag$p accessor.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

class InboxNotInitialisedMessage(
    private val helper: MoEInboxHelper
) : Function0<String> {
    override fun invoke(): String {
        val tag = MoEInboxHelper.`access$getTag$p`(helper)
        return "$tag getUnClickedMessagesCountAsync(): Default instance not initialised."
    }
}
