/*
 * Rejects a conversation list request while another query is running: it logs the message of a new
 * SendbirdQueryInProgressException and reports that exception to the handler with a null result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.ConversationListHandler
import com.sendbird.android.internal.log.Logger

class ConversationListQueryErrorHandler : (ConversationListHandler) -> Unit {

    companion object {

        val queryErrorHandler = ConversationListQueryErrorHandler()
    }

    override fun invoke(it: ConversationListHandler) {
        val e = SendbirdQueryInProgressException()
        Logger.w(e.message)
        it.onResult(null, e)
    }
}
