/*
 * Holds one result of a group-channel change-log query and replays it into whichever handler it is
 * invoked with. The result is the inserted channels, the deleted entries as strings, whether more
 * remain, a continuation token and any error.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelChangeLogsHandler

class GroupChannelChangeLogsCallback(private val insertedLogs: List<GroupChannel>,
                                     private val deletedLogs: List<String>,
                                     private val hasMore: Boolean,
                                     private val token: String?,
                                     private val exception: SendbirdException?) :
    (GroupChannelChangeLogsHandler) -> Unit {

    /**
     * Values go through unchanged and in constructor order; token and exception may each be null.
     */
    override fun invoke(it: GroupChannelChangeLogsHandler) {
        it.onResult(insertedLogs, deletedLogs, hasMore, token, exception)
    }

}
