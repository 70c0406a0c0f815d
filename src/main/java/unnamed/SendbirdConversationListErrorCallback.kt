/*
 * Delivers a stored SendbirdException to a ConversationListHandler as a failed result, passing
 * null as the result value.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConversationListHandler

class SendbirdConversationListErrorCallback(
    private val value: SendbirdException
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        value as ConversationListHandler
        value.onResult(null, this.value)
    }
}
