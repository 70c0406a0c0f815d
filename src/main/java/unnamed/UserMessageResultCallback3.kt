/*
 * Delivers a captured user message and its error to a message handler's result callback.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage

internal class UserMessageResultCallback3 internal constructor(
	private val userMessage: UserMessage,
	private val e: SendbirdException?,
) : (UserMessageHandler) -> Unit {
	override fun invoke(handler: UserMessageHandler) {
		// The error may be null and is passed along with the message as it is.
		handler.onResult(userMessage, e)
	}
}
