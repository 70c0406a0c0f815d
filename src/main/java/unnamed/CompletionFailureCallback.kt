/*
 * Delivers a stored failure to a completion handler by passing the failure's exception to
 * onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class CompletionFailureCallback(
    val failure: Response.Failure,
) : Function1<CompletionHandler, Unit> {
    override fun invoke(handler: CompletionHandler) = handler.onResult(failure.e)
}
