/*
 * Supplies the deleteMessage log prefix, tagged with the inbox helper's tag.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

internal class DeleteMessageLogSupplier(
    private val helper: MoEInboxHelper,
) : Function0<String> {
    override fun invoke(): String = "${helper.tag} deleteMessage() : "
}
