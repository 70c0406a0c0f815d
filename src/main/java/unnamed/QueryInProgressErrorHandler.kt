/*
 * Reports a query that is already in progress to a FeedChannelsCallbackHandler. Each invoke
 * creates a new SendbirdQueryInProgressException and logs its message as a warning.
 */
package unnamed

import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.log.Logger

import kotlin.jvm.internal.Lambda

class QueryInProgressErrorHandler(arity: Int) : Lambda<Unit>(arity), (FeedChannelsCallbackHandler) -> Unit {

    override fun invoke(handler: FeedChannelsCallbackHandler) {
        val exception = SendbirdQueryInProgressException()
        Logger.w(exception.message)
        // The result is null and only the exception carries information, so callers must check the
        // error first.
        handler.onResult(null, exception)
    }

    companion object {
        @JvmField
        val INSTANCE = QueryInProgressErrorHandler(1)
    }
}
