/*
 * Applies a poll update event to the stored message it names and saves the message back.
 */
package unnamed

import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.poll.PollUpdateEvent

class PollUpdateApplier(private val dao: MessageDaoImpl, private val channelUrl: String, private val event: PollUpdateEvent) : () -> Unit {
    override fun invoke() {
        // If the message is not stored, this returns without writing anything.
        val entity = dao.get(channelUrl, event.messageId) ?: return
        entity.poll?.applyPollUpdateEvent(event)
        dao.upsert(channelUrl, entity)
    }
}
