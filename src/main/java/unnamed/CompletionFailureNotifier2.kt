/*
 * Reports the exception held by a failed response to each CompletionHandler it is applied to.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class CompletionFailureNotifier2(
    private val failure: Response.Failure
) : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) = it.onResult(failure.e)
}
