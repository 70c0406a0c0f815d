/*
 * Builds a GET request for the public AI agent message template list, sending only the params
 * object's limit and, when present, its keys, with no token, ordering or display flags.
 */
package com.sendbird.android.internal.network.commands.api.template

import com.sendbird.android.auth.internal.utils.putIf
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.AIAgentMessageTemplateListParams

internal class GetAIAgentMessageTemplateListRequest(private val messageTemplateListParams: AIAgentMessageTemplateListParams) :
    GetRequest {

    override val url: String
        get() = ChatApi.AI_AGENT_MESSAGE_TEMPLATES.publicUrl()

    override val isCurrentUserRequired: Boolean
        get() = false

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // A limit of 15 is sent as "15"; each access builds a new map.
            put("limit", messageTemplateListParams.limit.toString())
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            // Null keys add no entry; empty keys reach putIf with a false condition.
            messageTemplateListParams.keys?.let { keys ->
                putIf("keys", keys) { keys.isNotEmpty() }
            }
        }
}
