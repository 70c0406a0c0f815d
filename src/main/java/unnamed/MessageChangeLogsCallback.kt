package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GetMessageChangeLogsHandler
import com.sendbird.android.message.BaseMessage

/**
 * Passes a message change logs result to a [GetMessageChangeLogsHandler].
 *
 * @param logs              The updated messages.
 * @param deletedMessageIds The IDs of the deleted messages.
 * @param hasMore           Whether there are more change logs to fetch.
 * @param token             The token for the next request.
 * @param e                 The [SendbirdException], if any.
 */
internal class MessageChangeLogsCallback(
    private val logs: List<BaseMessage>?,
    private val deletedMessageIds: List<Long>?,
    private val hasMore: Boolean,
    private val token: String?,
    private val e: SendbirdException?
) : Function1<GetMessageChangeLogsHandler, Unit> {
    /** {@inheritDoc} */
    override fun invoke(it: GetMessageChangeLogsHandler) {
        // All values are passed through unchanged, so a non-null e may come with null lists.
        it.onResult(logs, deletedMessageIds, hasMore, token, e)
    }
}
