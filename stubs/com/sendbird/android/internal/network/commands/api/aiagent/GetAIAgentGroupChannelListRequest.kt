// Stand-in for the Sendbird SDK's internal GetAIAgentGroupChannelListRequest: the request for a page of the current user's AI-agent group channels; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.api.aiagent

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.AIAgentGroupChannelListQueryParams

internal class GetAIAgentGroupChannelListRequest(
    private val token: String,
    private val queryParams: AIAgentGroupChannelListQueryParams,
    override val currentUserId: String?,
) : GetRequest {
    /** The page token. */
    val a: String
        get() = token

    override val url: String =
        ChatApi.USERS_USERID_MYGROUPCHANNELS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = mapOf("token" to token, "limit" to queryParams.limit.toString())
}
