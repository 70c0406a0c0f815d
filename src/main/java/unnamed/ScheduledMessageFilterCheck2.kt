package unnamed

import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.network.commands.api.message.GetTotalScheduledMessageCountRequest

/**
 * Reports whether the request's message type filter narrows results, meaning it is anything other
 * than ALL.
 */
class ScheduledMessageFilterCheck2(private val request: GetTotalScheduledMessageCountRequest) : () -> Boolean {
    override fun invoke(): Boolean = request.a.messageTypeFilter != MessageTypeFilter.ALL
}
