/*
 * Keeps a file message and a Sendbird error so they can be delivered later to any
 * FileMessagesWithProgressHandler through its onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessagesWithProgressHandler
import com.sendbird.android.message.FileMessage

class FileMessageErrorCallback2(private val message: FileMessage, private val error: SendbirdException) : (FileMessagesWithProgressHandler) -> Unit {
  override fun invoke(handler: FileMessagesWithProgressHandler) {
    handler.onResult(message, error)
  }
}
