/*
 * Passes the stored failure's exception to each CompletionHandler it is invoked with, through
 * onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureResultHandler2(private val failure: Response.Failure) : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
