/*
 * Delivers a stored Sendbird error to a remove-failed-messages handler, passing null as the result
 * alongside the exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler

class RemoveFailedMessagesErrorCallback(
  public val exception: SendbirdException,
) : (RemoveFailedMessagesHandler) -> Unit {
    override fun invoke(handler: RemoveFailedMessagesHandler) {
        handler.onResult(null, exception)
    }
}
