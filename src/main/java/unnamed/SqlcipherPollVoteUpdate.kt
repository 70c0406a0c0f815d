/*
 * Applies a poll vote event to a stored message: it loads the message by channel and id, updates
 * its poll, and writes it back; a missing message is skipped.
 */
package unnamed

import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.poll.PollVoteEvent

internal class SqlcipherPollVoteUpdate(
    private val impl: SqlcipherMessageDaoImpl,
    private val channelUrl: String,
    private val event: PollVoteEvent
): () -> Unit {
    override fun invoke()  {
        val message = impl.get(channelUrl = channelUrl, messageId = event.messageId) ?: return

        message.poll?.applyPollVoteEvent(pollVote = event)

        impl.upsert(channelUrl = channelUrl, message = message)
    }
}
