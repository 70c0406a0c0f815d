/*
 * Delivers a failed response by calling the handler's onResult with null for the first two
 * arguments and the failure's e as the third.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.ThreadedMessagesHandler

class ThreadedMessagesFailureHandler(private val failure: Response.Failure) : Function1<ThreadedMessagesHandler, Unit> {
    override fun invoke(it: ThreadedMessagesHandler) {
        it.onResult(null, null, failure.e)
    }
}
