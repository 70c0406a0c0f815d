/*
 * Reports a failed response to a FeedbackHandler by passing a null result and the failure's
 * exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.FeedbackHandler

class FeedbackFailureCallback(private val failure: Response.Failure) : Function1<FeedbackHandler, Unit> {
    override fun invoke(handler: FeedbackHandler) {
        handler.onResult(null, failure.e)
    }
}
