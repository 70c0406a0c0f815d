/*
 * Holds four group channel filters: AI agent channel inclusion, agent IDs, desk channel inclusion
 * and pinned channel URLs, defaulting to INCLUDE for both enum filters and empty lists. from()
 * builds an instance by copying the four same-named values from an AIAgentGroupChannelListQuery,
 * so both carry identical filter settings.
 */
package com.sendbird.android.params

import com.sendbird.android.channel.AIAgentChannelFilter
import com.sendbird.android.channel.DeskChannelFilter
import com.sendbird.android.channel.query.AIAgentGroupChannelListQuery

public data class AIAgentGroupChannelChangeLogsParams(
    public val aiAgentChannelFilter: AIAgentChannelFilter = AIAgentChannelFilter.INCLUDE,
    public val aiAgentIds: List<String> = emptyList(),
    public val deskChannelFilter: DeskChannelFilter = DeskChannelFilter.INCLUDE,
    public val pinnedChannelUrls: List<String> = emptyList(),
) {
    public companion object {
        @JvmStatic
        internal fun from(query: AIAgentGroupChannelListQuery): AIAgentGroupChannelChangeLogsParams {
            return AIAgentGroupChannelChangeLogsParams(
                aiAgentChannelFilter = query.aiAgentChannelFilter,
                aiAgentIds = query.aiAgentIds,
                deskChannelFilter = query.deskChannelFilter,
                pinnedChannelUrls = query.pinnedChannelUrls,
            )
        }
    }
}
