/*
 * Completes a feedback handler with a null result and a not-supported exception whose text
 * includes the message's string form.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.handler.FeedbackHandler
import com.sendbird.android.message.BaseMessage

public class NotSupportedFeedbackResult(public val message: BaseMessage) : (FeedbackHandler) -> Unit {

    public override fun invoke(it: FeedbackHandler): Unit = it.onResult(null, SendbirdNotSupportedException("lateinit properties are not initialized.(${message})"))
}
