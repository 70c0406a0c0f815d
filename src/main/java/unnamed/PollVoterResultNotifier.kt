/*
 * Delivers a stored voter list to a poll voter handler with a null second argument.
 */
package unnamed

import com.sendbird.android.handler.PollVoterListQueryResultHandler
import com.sendbird.android.user.User

class PollVoterResultNotifier(private val voters: ArrayList<*>) : (PollVoterListQueryResultHandler) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(handler: PollVoterListQueryResultHandler) {
        // The cast to List<User> is unchecked, so the element types are not verified here.
        handler.onResult(this.voters as List<User>, null)
    }
}
