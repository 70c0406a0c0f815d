/*
 * Holds one poll change-log result so it can later be delivered to any GetPollChangeLogsHandler,
 * forwarding the stored logs, more-flag, token and exception unchanged.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GetPollChangeLogsHandler
import com.sendbird.android.poll.Poll

class PollChangeLogsResultHandler(
        val updatedLogs: MutableList<Poll>?,
        val deletedLogs: List<String>?,
        val hasMore: Boolean,
        val token: String?,
        val exception: SendbirdException?
) : Function1<GetPollChangeLogsHandler, Unit> {
    override operator fun invoke(handler: GetPollChangeLogsHandler) {
        handler.onResult(updatedLogs, deletedLogs, hasMore, token, exception)
    }

}
