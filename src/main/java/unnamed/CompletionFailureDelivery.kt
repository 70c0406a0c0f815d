/*
 * Captures a failed response and, when invoked with a completion handler, passes that failure's
 * exception e to its onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class CompletionFailureDelivery(val failure: Response.Failure)
        : Function1<CompletionHandler, Unit> {
    override fun invoke(callback: CompletionHandler) {
        callback.onResult(failure.e)
    }
}
