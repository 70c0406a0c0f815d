/*
 * Adapts FileMessageSendData.onFileMessageSent into a two-argument function, so it can be passed
 * where a callback is expected that takes the send result and a success flag.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.message.FileMessageSendData
import com.sendbird.android.message.BaseFileMessage

internal class FileMessageSentForwarder2(
    private val receiver: FileMessageSendData
): (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit {
    override fun invoke(
        result: Either<BaseFileMessage, SendbirdException>,
        isRequestSucceeded: Boolean
    ) {
        // Both arguments go through unchanged: the Either carries either the sent file message or
        // the exception.
        receiver.onFileMessageSent(result, isRequestSucceeded)
    }
}
