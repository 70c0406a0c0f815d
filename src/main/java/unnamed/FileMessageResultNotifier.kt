/*
 * Passes a captured file-message result to a handler's onResult as it stands, where the message,
 * the exception or both may be null.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessagesHandler
import com.sendbird.android.message.FileMessage
import kotlin.jvm.internal.Lambda

class FileMessageResultNotifier(
    val message: FileMessage?,
    val exception: SendbirdException?
) : Lambda<Unit>(1), (FileMessagesHandler) -> Unit {
    override fun invoke(it: FileMessagesHandler) {
        it.onResult(message, exception)
    }
}
