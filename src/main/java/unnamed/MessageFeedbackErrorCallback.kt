/*
 * Fails a feedback handler with a not-supported exception whose text includes the message's string
 * form, and passes no feedback result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.handler.FeedbackHandler
import com.sendbird.android.message.BaseMessage

internal class MessageFeedbackErrorCallback(private val message: BaseMessage) : (FeedbackHandler) -> Unit {
    override fun invoke(handler: FeedbackHandler) {
        handler.onResult(
            null,
            SendbirdNotSupportedException("lateinit properties are not initialized.($message)")
        )
    }
}
