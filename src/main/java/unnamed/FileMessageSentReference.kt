/*
 * Wraps FileMessageBaseData.onFileMessageSent as a two-argument function value.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.message.FileMessageBaseData
import com.sendbird.android.message.BaseFileMessage

// Property/function reference implementation
class FileMessageSentReference(
    private val receiver: FileMessageBaseData
) : (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit {
    /**
     * Passes the sent message or the exception, and the boolean, to the bound receiver unchanged;
     * this method returns nothing itself.
     */
    override fun invoke(result: Either<BaseFileMessage, SendbirdException>, arg2: Boolean) {
        receiver.onFileMessageSent(result, arg2)
    }
}
