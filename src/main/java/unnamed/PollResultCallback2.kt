/*
 * Keeps a poll and an error from one operation and passes both, either possibly null, to a poll
 * handler's onResult when invoked.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.poll.Poll

class PollResultCallback2(
    private val poll: Poll?,
    private val error: SendbirdException?
) : (PollHandler) -> Unit {

    override fun invoke(handler: PollHandler) {
        handler.onResult(poll, error)
    }
}
