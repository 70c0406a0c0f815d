/*
 * Delivers a stored failure's error to whichever completion handler it is invoked with.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureResultCallback3(
    private val failure: Response.Failure
) : Function1<CompletionHandler, Unit> {

    override fun invoke(p1: CompletionHandler) {
        p1.onResult(failure.e)
    }
}
