/*
 * Delivers one fixed feedback result to whichever handler it is given, always with a null error.
 */
package unnamed

import com.sendbird.android.handler.FeedbackHandler
import com.sendbird.android.message.Feedback

class FeedbackResultCallback(
    private val feedback: Feedback
) : (FeedbackHandler) -> Unit {
    override fun invoke(it: FeedbackHandler) {
        it.onResult(feedback, null)
    }
}
