/*
 * Holds a message and an exception together so that a handler supplied later receives both at once
 * through onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.message.BaseMessage

class BaseMessageErrorCallback(
  val message: BaseMessage?,
  val error: SendbirdException?,
) : (BaseMessageHandler) -> Unit {
  override fun invoke(it: BaseMessageHandler) {
    it.onResult(message, error)
  }
}
