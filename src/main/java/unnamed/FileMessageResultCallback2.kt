/*
 * Holds a file message and an exception, either of which may be null, and passes both together to
 * whichever progress-aware handler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageWithProgressHandler
import com.sendbird.android.message.FileMessage

class FileMessageResultCallback2(
    val message: FileMessage?,
    val exception: SendbirdException?
) : (FileMessageWithProgressHandler) -> Unit {

    override fun invoke(fileMessageWithProgressHandler: FileMessageWithProgressHandler) {
        fileMessageWithProgressHandler.onResult(message, exception)
    }
}
