/*
 * Delivers a stored file message and error, either of which may be null, to whatever
 * FileMessageHandler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.message.FileMessage

class FileMessageErrorCallback3(private val message: FileMessage?, private val error: SendbirdException?) :
    (FileMessageHandler) -> Unit {

    override fun invoke(it: FileMessageHandler) {
        it.onResult(message, error);
    }
}
