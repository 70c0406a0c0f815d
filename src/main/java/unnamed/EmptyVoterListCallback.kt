/*
 * Answers a poll voter query handler at once with an empty list and no error.
 */
package unnamed

import com.sendbird.android.handler.PollVoterListQueryResultHandler

object EmptyVoterListCallback : (PollVoterListQueryResultHandler) -> Unit {
    override fun invoke(handler: PollVoterListQueryResultHandler) {
        handler.onResult(emptyList(), null)
    }

}
