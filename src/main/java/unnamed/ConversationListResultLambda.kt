/*
 * Delivers a fixed item list to a Sendbird ConversationListHandler as a result, with null in the
 * error position.
 */
package unnamed

import com.sendbird.android.handler.ConversationListHandler

class ConversationListResultLambda(
    private val items: List<*>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val handler = p1 as ConversationListHandler
        @Suppress("UNCHECKED_CAST")
        handler.onResult(items as List<Nothing>, null)
    }
}
