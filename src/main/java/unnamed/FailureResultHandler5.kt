/*
 * Reports the stored failure to any completion handler passed in, by handing its exception e to
 * onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureResultHandler5(private val failure: Response.Failure) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(failure.e)
    }
}
