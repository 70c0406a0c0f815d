/*
 * Fails a completion handler with a not-supported exception whose text reports uninitialized
 * lateinit properties and appends the message.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.message.BaseMessage

internal class LateInitMessageFailureLambda(private val message: BaseMessage) : Function1<CompletionHandler, Unit> {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(SendbirdNotSupportedException("lateinit properties are not initialized" + ".(" + message + ')'))
    }
}
