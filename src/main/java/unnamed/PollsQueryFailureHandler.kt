/*
 * Reports a rejected polls query. Each call logs a warning with a fresh
 * SendbirdQueryInProgressException's message, then passes that exception and a null result to the
 * given handler.
 */
package unnamed

import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.PollsHandler
import com.sendbird.android.internal.log.Logger

object PollsQueryFailureHandler : (PollsHandler) -> Unit {
    override fun invoke(it: PollsHandler) {
        val e = SendbirdQueryInProgressException()
        Logger.w(e.message)
        it.onResult(null, e)
    }
}
