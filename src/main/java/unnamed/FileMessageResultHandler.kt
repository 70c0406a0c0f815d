package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.message.FileMessage

// Passes the file message and error to the file message handler
class FileMessageResultHandler(
  private val message: FileMessage?,
  private val error: SendbirdException?
) : Function1<FileMessageHandler, Unit> {
  override fun invoke(handler: FileMessageHandler) {
    // Either value may be null; the handler receives both as they are.
    handler.onResult(message, error)
  }
}
