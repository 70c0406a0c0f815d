/*
 * Passes a failed response's exception to the given CompletionHandler, as a function applied per
 * handler.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class CompletionFailureCallback(
    private val failure: Response.Failure
) : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) = it.onResult(failure.e)
}
