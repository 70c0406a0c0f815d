/*
 * Delivers the exception carried by a failed response to a completion handler.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureErrorCallback(private val failure: Response.Failure) :
    Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
