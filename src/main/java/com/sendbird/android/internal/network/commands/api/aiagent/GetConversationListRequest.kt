/*
 * Describes a GET call to the AI agent conversations endpoint. It turns a token and
 * ConversationListQueryParams into query parameters, and it does not flag a current user as
 * required.
 */
package com.sendbird.android.internal.network.commands.api.aiagent

import com.sendbird.android.auth.internal.utils.putIf
import com.sendbird.android.auth.internal.utils.putIfNonNull
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.ConversationListQueryParams

internal class GetConversationListRequest(
    private val token: String,
    private val conversationParams: ConversationListQueryParams,
) : GetRequest {
    override val url: String = ChatApi.AI_AGENT_MY_CONVERSATIONS.publicUrl()

    override val okHttpType: OkHttpType = OkHttpType.DEFAULT

    override val isCurrentUserRequired: Boolean
        get() = false

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // A blank token, such as one that is empty or only whitespace, is left out rather than
            // sent. The map is rebuilt each time params is read.
            putIf("token", token) { token.isNotBlank() }
            // status and bot_userid add no key when null, so unset filters do not appear in the
            // query.
            putIfNonNull("status", conversationParams.status?.value)
            putIfNonNull("bot_userid", conversationParams.aiAgentId)
            // reverse and order are always present, and reverse is sent as the text true or false.
            put("reverse", conversationParams.reverse.toString())
            put("order", conversationParams.order.value)
        }
}
