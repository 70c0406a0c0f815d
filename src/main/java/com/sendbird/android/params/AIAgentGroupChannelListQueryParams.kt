/*
 * Carries settings for an AI agent group channel list query: a limit of 20 by default, two channel
 * filters defaulting to INCLUDE, an optional conversation status filter that stays null when
 * unset, and agent ID and pinned URL lists.
 */
package com.sendbird.android.params

import com.sendbird.android.aiagent.conversation.ConversationStatus
import com.sendbird.android.channel.AIAgentChannelFilter
import com.sendbird.android.channel.DeskChannelFilter

public data class AIAgentGroupChannelListQueryParams(
    public val limit: Int = 20,
    public val aiAgentChannelFilter: AIAgentChannelFilter = AIAgentChannelFilter.INCLUDE,
    public val aiAgentConversationStatusFilter: List<ConversationStatus>? = null,
    public val aiAgentIds: List<String> = emptyList(),
    public val deskChannelFilter: DeskChannelFilter = DeskChannelFilter.INCLUDE,
    public val pinnedChannelUrls: List<String> = emptyList(),
)
