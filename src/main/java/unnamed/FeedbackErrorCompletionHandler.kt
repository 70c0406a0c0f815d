/*
 * Fails a feedback handler with a null result and an invalid-arguments exception saying the
 * feedback is null. It holds no state, so the companion's single instance can be reused.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.FeedbackHandler

class FeedbackErrorCompletionHandler : Function1<FeedbackHandler, Unit> {
    companion object {
        val instance: FeedbackErrorCompletionHandler = FeedbackErrorCompletionHandler()
    }

    override fun invoke(handler: FeedbackHandler) {
        handler.onResult(null, SendbirdInvalidArgumentsException("updateFeedback. feedback is null."))
    }
}
