/*
 * Reports a stored failure to a completion handler by passing the failure's exception to onResult
 * when invoked.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

    class FailureResultNotifier(
        private val failure: Response.Failure
    ): (CompletionHandler) -> Unit {
        override fun invoke(it: CompletionHandler) {
            it.onResult(failure.e)
        }
    }
