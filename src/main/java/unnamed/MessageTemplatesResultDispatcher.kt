/*
 * Hands a successful MessageTemplatesResult, built from the captured key, template list and cache
 * flag, to a result handler; the error argument is always null.
 */
package unnamed

import com.sendbird.android.handler.MessageTemplatesResultHandler
import com.sendbird.android.template.MessageTemplate
import com.sendbird.android.template.MessageTemplatesResult

class MessageTemplatesResultDispatcher(
    private val key: String,
    private val templates: ArrayList<MessageTemplate>,
    private val fromCache: Boolean
) : Function1<MessageTemplatesResultHandler, Unit> {
    override fun invoke(it: MessageTemplatesResultHandler) {
        it.onResult(MessageTemplatesResult(fromCache, key, templates), null)
    }
}
