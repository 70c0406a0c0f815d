/*
 * Passes a failed response's exception to a completion handler, which is supplied on each call.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class CompletionFailureHandler(private val failure: Response.Failure) : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
