// Stand-in for the Sendbird SDK's internal DeleteFailedMessagesLambda: the SQLCipher message table's transaction that deletes a channel's failed messages and returns their request ids; the local cache is never turned on here, so nothing is deleted; only what the tree's sources call.
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.message.BaseMessage

internal class DeleteFailedMessagesLambda(
    private val messages: List<BaseMessage>,
    private val dao: SqlcipherMessageDaoImpl,
    private val channel: BaseChannel,
) : () -> List<String> {
    override fun invoke(): List<String> = emptyList()
}
