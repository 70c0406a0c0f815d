/*
 * Returns true when the scheduled message list request filters to some message type rather than
 * ALL, reading the filter from the request at each call.
 */
package unnamed

import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.network.commands.api.query.message.GetScheduledMessageListRequest

internal class ScheduledMessageFilterCheck(
    private val request: GetScheduledMessageListRequest,
) : () -> Boolean {
    override fun invoke(): Boolean = request.messageTypeFilter != MessageTypeFilter.ALL
}
