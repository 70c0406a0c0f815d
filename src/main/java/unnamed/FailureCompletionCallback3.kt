/*
 * Reports a failed response to a CompletionHandler by passing the failure's exception to onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

internal class FailureCompletionCallback3(val failure: Response.Failure) : Function1<CompletionHandler, Unit> {
    override operator fun invoke(handler: CompletionHandler) {
        handler.onResult(failure.e)
    }
}
