/*
 * Forwards the exception held by a failed Sendbird Response to the CompletionHandler it is invoked
 * with, through onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureCompletionDispatcher(
    private val failure: Response.Failure
) :
    Function1<CompletionHandler, Unit> {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(failure.e)
    }
}
