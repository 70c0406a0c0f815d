/*
 * Reports a message collection init failure to its handler with a null result and the Right value
 * as the error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

class MessageCollectionInitErrorCallback2(private val right: Either.Right<*>) : Function1<MessageCollectionInitHandler, Unit> {
    override fun invoke(handler: MessageCollectionInitHandler) {
        // Throws ClassCastException if the Right value is not a SendbirdException.
        handler.onApiResult(null, right.value as SendbirdException)
    }
}
