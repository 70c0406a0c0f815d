/*
 * Completes a handler with failure by passing onResult a SendbirdNotSupportedException whose text
 * includes the given message's string form.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.message.BaseMessage

class NotSupportedResultHandler(
    private val message: BaseMessage
) : Function1<CompletionHandler, Unit> {

    override fun invoke(it: CompletionHandler) {
        it.onResult(SendbirdNotSupportedException("lateinit properties are not initialized.(" + message + ')'))
    }
}
