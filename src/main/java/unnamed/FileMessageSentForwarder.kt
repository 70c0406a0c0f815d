/*
 * Adapts a two-argument callback to MultipleFilesMessageSendData. Each invocation passes the send
 * result, either a file message or an exception, and the boolean flag straight to
 * onFileMessageSent.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.message.MultipleFilesMessageSendData
import com.sendbird.android.message.BaseFileMessage

class FileMessageSentForwarder(
    val receiver: MultipleFilesMessageSendData
) : (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit {

    override fun invoke(result: Either<BaseFileMessage, SendbirdException>, isSuccess: Boolean) {
        receiver.onFileMessageSent(result, isSuccess)
    }
}
