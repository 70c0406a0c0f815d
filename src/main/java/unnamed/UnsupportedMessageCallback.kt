/*
 * Completes a Sendbird CompletionHandler with a SendbirdNotSupportedException whose text embeds
 * the message's string form.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.message.BaseMessage

class UnsupportedMessageCallback(private val message: BaseMessage) : (CompletionHandler) -> Unit {
    override fun invoke(p1: CompletionHandler) {
        p1.onResult(SendbirdNotSupportedException("lateinit properties are not initialized.($message)"))
    }

}
