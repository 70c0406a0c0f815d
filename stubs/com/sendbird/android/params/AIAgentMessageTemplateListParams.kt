// Stand-in for the Sendbird SDK's internal AIAgentMessageTemplateListParams: the parameters of an AI-agent message template list request; only what the tree's sources call.
package com.sendbird.android.params

class AIAgentMessageTemplateListParams {
    var limit: Int = 20
    var keys: List<String>? = null
}
