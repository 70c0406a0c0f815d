/*
 * Delivers a failure to a RemoveFailedMessagesHandler. It passes a null result and the caught
 * exception wrapped in a SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler

class RemoveFailedMessagesErrorCallback2(private val exception: Exception) :
    Function1<RemoveFailedMessagesHandler, Unit> {
    override fun invoke(handler: RemoveFailedMessagesHandler) {
        handler.onResult(
            null,
            SendbirdException(exception)
        )
    }
}
