/*
 * Writes a batch of poll updates into one channel's stored messages. Each poll's message is found
 * by its message id, and it is upserted only when applying the poll changes it.
 */
package unnamed

import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.poll.Poll

class PollMessageApplier(val toSave: List<Poll>, val messageDao: MessageDaoImpl, val channelUrl: String) : () -> Unit {
    override fun invoke() {
        for (poll in this.toSave) {
            val messageId = poll.messageId
            val message = this.messageDao.get(this.channelUrl, messageId)
            // Only stored messages that actually changed are written back.
            if (message == null || !message.applyPoll(poll)) {
                continue
            }
            this.messageDao.upsert(this.channelUrl, message)
        }
    }
}
