/*
 * Holds one SendbirdException and reports it to whichever completion handler it is invoked with,
 * so one instance can serve several handlers.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class CompletionResultForwarder(private val exception: SendbirdException) :
    (CompletionHandler) -> Unit {
    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(exception)
    }
}
