package unnamed

import com.sendbird.android.handler.FeedbackHandler
import com.sendbird.android.message.Feedback

/**
 * Passes the held feedback to a FeedbackHandler's onResult with null as the second argument.
 */
class FeedbackResultCallback2(val feedback: Feedback) : Function1<FeedbackHandler, Unit> {
  override operator fun invoke(handler: FeedbackHandler) { handler.onResult(feedback, null) }
}
