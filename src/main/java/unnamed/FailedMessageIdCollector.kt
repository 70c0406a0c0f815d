/*
 * Deletes each given failed message from the channel's local store and returns the request IDs of
 * the messages the DAO reported as deleted.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.message.BaseMessage

internal class FailedMessageIdCollector(
    public val messages: List<BaseMessage>,
    public val dao: SqlcipherMessageDaoImpl,
    public val channel: BaseChannel
) : () -> List<String> {

    override fun invoke(): List<String> {
        // Input order is kept, and messages whose deletion returns false are dropped before
        // mapping, so the result can be shorter than the input.
        return messages
            .filter { dao.deleteFailedMessage(channel, it) }
            .map { it.requestId }
    }
}
