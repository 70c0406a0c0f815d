/*
 * Forwards a stored message and error, either of which may be null, to a UserMessageHandler's
 * onResult exactly as captured.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage

class UserMessageResultNotifier(private val message: UserMessage?, private val error: SendbirdException?) : Function1<UserMessageHandler, Unit> {
   override fun invoke(it: UserMessageHandler) {
      it.onResult(this.message, this.error)
   }
}
