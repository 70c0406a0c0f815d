/*
 * Hands a stored failure to a FeedbackHandler as an error result with no value.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.FeedbackHandler

class FeedbackErrorCallback(
    private val failure: Response.Failure
) : (FeedbackHandler) -> Unit {
    override fun invoke(handler: FeedbackHandler) {
        handler.onResult(null, failure.e)
    }
}
