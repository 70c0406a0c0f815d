/*
 * Holds a file message and an error, either possibly null, and forwards both unchanged to onResult
 * of whichever handler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessagesWithProgressHandler
import com.sendbird.android.message.FileMessage

class FileMessageErrorNotifier(
    private val message: FileMessage?,
    private val error: SendbirdException?
) : Function1<FileMessagesWithProgressHandler, Unit> {

    override fun invoke(it: FileMessagesWithProgressHandler) {
        it.onResult(message, error)
    }
}
