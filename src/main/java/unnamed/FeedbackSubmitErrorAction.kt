package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.FeedbackHandler

class FeedbackSubmitErrorAction(
    private val reason: String
    ) : Function1<FeedbackHandler, Unit> {

    override fun invoke(it: FeedbackHandler) {
        // Reports a failed feedback submission with a null result and the given reason.
        it.onResult(null, SendbirdInvalidArgumentsException("submitFeedback. $reason"))
    }
}
