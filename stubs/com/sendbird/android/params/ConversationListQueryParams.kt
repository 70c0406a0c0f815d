// Stand-in for the Sendbird SDK's internal ConversationListQueryParams: the parameters of an AI-agent conversation list query; only what the tree's sources call.
package com.sendbird.android.params

import com.sendbird.android.aiagent.conversation.ConversationOrder
import com.sendbird.android.aiagent.conversation.ConversationStatus

class ConversationListQueryParams {
    var status: ConversationStatus? = null
    var aiAgentId: String? = null
    var reverse: Boolean = false
    var order: ConversationOrder = ConversationOrder.UPDATED_AT
}
