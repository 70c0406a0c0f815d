// Stand-in for the Sendbird SDK's internal UpdatePollUpdateEventLambda: the SQLCipher message table's transaction that applies a poll update event to a stored message; the local cache is never turned on here, so nothing is written; only what the tree's sources call.
package unnamed

import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.poll.PollUpdateEvent

internal class UpdatePollUpdateEventLambda(
    private val dao: SqlcipherMessageDaoImpl,
    private val channelUrl: String,
    private val pollUpdateEvent: PollUpdateEvent,
) : () -> Unit {
    override fun invoke() = Unit
}
