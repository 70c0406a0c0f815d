/*
 * Holds a file message result and replays it to any FileMessageHandler passed in, by calling
 * onResult with the stored message and exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.message.FileMessage

class FileMessageResultCallback(
    val fileMessage: FileMessage?,
    val e: SendbirdException?,
) : (FileMessageHandler) -> Unit {
    override fun invoke(handler: FileMessageHandler) {
        handler.onResult(fileMessage, e)
    }
}
