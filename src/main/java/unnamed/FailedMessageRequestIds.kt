/*
 * Deletes the given failed messages from the channel's store. Returns the request IDs of those
 * whose deletion returned true, in input order.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.message.BaseMessage

class FailedMessageRequestIds(
    private val messages: List<BaseMessage>,
    private val messageDao: MessageDaoImpl,
    private val channel: BaseChannel
) : () -> List<String> {
    override fun invoke(): List<String> {
        return messages.filter { messageDao.deleteFailedMessage(channel, it) }
            .map { it.requestId }
    }
}
