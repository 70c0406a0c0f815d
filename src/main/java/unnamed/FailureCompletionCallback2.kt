/*
 * Reports a failed response to a completion handler by passing only its exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureCompletionCallback2(
    val failure: Response.Failure,
) : (CompletionHandler) -> Unit {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(failure.e)
    }
}
