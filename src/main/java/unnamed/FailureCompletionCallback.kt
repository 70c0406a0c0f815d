package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

/**
 * Passes the error of a failed response to a [CompletionHandler].
 *
 * @param failure The response with failure.
 */
internal class FailureCompletionCallback(
    private val failure: Response.Failure
) : Function1<CompletionHandler, Unit> {
    /** {@inheritDoc} */
    override fun invoke(it: CompletionHandler) {
        // The error is handed over as is; a failure response yields no result value for the
        // handler.
        it.onResult(failure.e)
    }
}
