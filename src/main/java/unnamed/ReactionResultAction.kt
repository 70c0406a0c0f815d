/*
 * Calls onResult with the captured reaction event and its possibly null error on each
 * ReactionHandler it is applied to.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ReactionHandler
import com.sendbird.android.message.ReactionEvent

class ReactionResultAction(val event: ReactionEvent, val error: SendbirdException?) : (ReactionHandler) -> Unit {
    override fun invoke(it: ReactionHandler) {
        it.onResult(event, error)
    }
}
