/*
 * Captures a poll vote event and its optional error, then delivers both to whichever handler it is
 * invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PollVoteEventHandler
import com.sendbird.android.poll.PollVoteEvent

internal class PollVoteErrorNotifier(private val event: PollVoteEvent, private val error: SendbirdException?) :
    (PollVoteEventHandler) -> Unit {
    override fun invoke(handler: PollVoteEventHandler) = handler.onResult(event, error)
}
