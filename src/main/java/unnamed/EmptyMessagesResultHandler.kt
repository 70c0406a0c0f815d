/*
 * Answers a messages handler at once with an empty list and a null second argument.
 */
package unnamed

import com.sendbird.android.handler.BaseMessagesHandler

object EmptyMessagesResultHandler : Function1<BaseMessagesHandler, Unit> {
    override fun invoke(messagesHandler: BaseMessagesHandler) {
        messagesHandler.onResult(emptyList(), null)
    }
}
