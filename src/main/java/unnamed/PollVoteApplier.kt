/*
 * Loads the event's message, applies the vote to its poll if one exists, and writes the message
 * back. Nothing is written when the message is absent.
 */
package unnamed

import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.poll.PollVoteEvent

class PollVoteApplier(
    private val dao: MessageDaoImpl,
    private val channelUrl: String,
    private val event: PollVoteEvent
) :
    () -> Unit {
    override fun invoke() {
        val message = dao.get(channelUrl, event.messageId) ?: return
        message.poll?.applyPollVoteEvent(event)
        dao.upsert(channelUrl, message)
    }
}
