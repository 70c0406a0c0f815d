/*
 * Answers any messages handler with an empty list and a null second argument.
 */
package unnamed

import com.sendbird.android.handler.BaseMessagesHandler

object EmptyMessagesResultHandler2 : (BaseMessagesHandler) -> Unit {
    override fun invoke(it: BaseMessagesHandler) {
        it.onResult(emptyList(), null)
    }
}
