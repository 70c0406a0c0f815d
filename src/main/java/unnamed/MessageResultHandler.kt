package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.message.BaseMessage

// Passes the message and error to the message handler
class MessageResultHandler(
  private val message: BaseMessage?,
  private val error: SendbirdException?
) : Function1<BaseMessageHandler, Unit> {
  override fun invoke(handler: BaseMessageHandler) {
    // Either value may be null; the handler receives both as they are.
    handler.onResult(message, error)
  }
}
