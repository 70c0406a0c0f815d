/*
 * Passes a stored multiple-files message and its error to a handler's onResult, so both reach the
 * handler in one call.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.message.MultipleFilesMessage

class MultipleFilesMessageResultCallback(
    private val message: MultipleFilesMessage,
    private val error: SendbirdException,
) : (MultipleFilesMessageHandler) -> Unit {
    override fun invoke(it: MultipleFilesMessageHandler) {
        it.onResult(message, error)
    }
}
