// Stand-in for the Sendbird SDK's internal UpdatePollsToMessagesLambda: the SQLCipher message table's transaction that writes updated polls into a channel's stored messages; the local cache is never turned on here, so nothing is written; only what the tree's sources call.
package unnamed

import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.poll.Poll

internal class UpdatePollsToMessagesLambda(
    private val polls: List<Poll>,
    private val dao: SqlcipherMessageDaoImpl,
    private val channelUrl: String,
) : () -> Unit {
    override fun invoke() = Unit
}
