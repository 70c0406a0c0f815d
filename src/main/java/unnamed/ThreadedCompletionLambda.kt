/*
 * Delivers a possibly null SendbirdException to a completion handler. It goes through
 * runOnThreadOption with the error wrapped in CompletionErrorHandler3, rather than calling the
 * handler directly.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class ThreadedCompletionLambda(
    private val handler: CompletionHandler
) : (SendbirdException?) -> Unit {
    override fun invoke(e: SendbirdException?) {
        runOnThreadOption(
            handler,
            CompletionErrorHandler3(e)
        )
    }
}
