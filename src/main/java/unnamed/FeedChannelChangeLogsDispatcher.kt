/*
 * Captures one change-log result (updated channels, deleted entries, more-pages flag, token and
 * error) and passes it unchanged to whichever handler it is invoked with; each nullable part may
 * be null.
 */
package unnamed

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FeedChannelChangeLogsHandler

class FeedChannelChangeLogsDispatcher(private val updatedLogs: List<FeedChannel>?, private val deletedLogs: List<String>?, private val hasMore: Boolean, private val token: String?, private val error: SendbirdException?) : (FeedChannelChangeLogsHandler) -> Unit {
    override fun invoke(handler: FeedChannelChangeLogsHandler) {
        handler.onResult(updatedLogs, deletedLogs, hasMore, token, error)
    }
}
