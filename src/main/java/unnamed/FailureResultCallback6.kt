/*
 * Passes a stored failure's exception as the result to whichever completion handler it is invoked
 * with.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureResultCallback6(
    private val failure: Response.Failure,
) : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
