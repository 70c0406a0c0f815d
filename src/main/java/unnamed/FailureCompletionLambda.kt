/*
 * Reports the stored failure's exception to each completion handler it is invoked with.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureCompletionLambda(val failure: Response.Failure) : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
