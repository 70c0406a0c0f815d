/*
 * Calls onResult on the handler it is given, passing the captured list of failed message strings
 * and null as the second argument.
 */
package unnamed

import com.sendbird.android.handler.RemoveFailedMessagesHandler

class RemoveFailedMessagesCallback(private val failedMessages: List<String>) : Function1<RemoveFailedMessagesHandler, Unit> {
    override fun invoke(removeFailedMessagesHandler: RemoveFailedMessagesHandler) {
        removeFailedMessagesHandler.onResult(failedMessages, null)
    }
}
