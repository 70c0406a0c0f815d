/*
 * Builds a PUT request that sends a whole context map for one AI agent in one channel. Both ids
 * are URL-encoded into the endpoint path, and the map goes in a JSON body.
 */
package com.sendbird.android.internal.network.commands.api.aiagent

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.toJsonObject
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import okhttp3.RequestBody

internal class UpdateContextRequest(
    aiAgentId: String,
    channelUrl: String,
    private val context: Map<String, String>,
) : PutRequest {
    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * The agent id fills the first placeholder and the channel URL the second, so the argument
     * order must match the template.
     */
    override val url = ChatApi.AI_AGENT_CHANNEL_CONTEXT_OBJECT.publicUrl()
        .format(aiAgentId.urlEncodeUtf8(), channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The map is nested under a single context key, the same body shape the PATCH variant
            // sends.
            add("context", context.toJsonObject())
        }.toRequestBody()
}
