/*
 * Rejects a message-load request while another query is running by giving the handler a null
 * result and a "Query in progress." exception with code 800170.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler

final class QueryInProgressErrorHandler2 : (BaseMessagesHandler) -> Unit {

    override fun invoke(it: BaseMessagesHandler) {
        it.onResult(null, SendbirdException("Query in progress.", 800170))
    }

    companion object {
        @JvmField
        val INSTANCE = QueryInProgressErrorHandler2()
    }
}
