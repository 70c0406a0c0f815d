/*
 * Reports a failed poll voter query by calling the handler it receives with a null result and the
 * captured SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PollVoterListQueryResultHandler

class PollVoterListErrorNotifier(private val exception: SendbirdException) : (PollVoterListQueryResultHandler) -> Unit {
    override fun invoke(handler: PollVoterListQueryResultHandler) {
        handler.onResult(null, exception)
    }
}
