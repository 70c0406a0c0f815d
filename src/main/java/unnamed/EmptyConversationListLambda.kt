/*
 * Answers any ConversationListHandler at once with an empty list and null; EMPTY_RESULT_HANDLER is
 * a shared instance.
 */
package unnamed

import com.sendbird.android.handler.ConversationListHandler

class EmptyConversationListLambda : Function1<ConversationListHandler, Unit> {
    override fun invoke(handler: ConversationListHandler) {
        handler.onResult(emptyList(), null)
    }

    companion object {
        val EMPTY_RESULT_HANDLER = EmptyConversationListLambda()
    }
}
