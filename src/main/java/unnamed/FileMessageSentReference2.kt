/*
 * Forwards the outcome of sending a file message to onFileMessageSent on a stored receiver,
 * together with a cancel flag. The outcome is either a message or an exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.message.FileMessageBaseData
import com.sendbird.android.message.BaseFileMessage

// Bound reference to FileMessageBaseData.onFileMessageSent.
class FileMessageSentReference2(
    private val receiver: Any
) : ((Either<out BaseFileMessage, out SendbirdException>, Boolean) -> Unit) {

    /**
     * The receiver is typed Any and is cast on every call, so a receiver that is not a
     * FileMessageBaseData throws ClassCastException here.
     */
    override fun invoke(message: Either<out BaseFileMessage, out SendbirdException>, isCanceled: Boolean) {
        (receiver as FileMessageBaseData).onFileMessageSent(message, isCanceled);
    }
}
