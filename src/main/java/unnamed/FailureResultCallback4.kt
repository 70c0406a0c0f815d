/*
 * Passes a failed response's exception to a completion handler, the same as FailureErrorCallback.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureResultCallback4(private val failure: Response.Failure):
        Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
