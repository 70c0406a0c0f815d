package com.sendbird.android.internal.network.commands.api.aiagent

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.toJsonObject
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PatchRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import okhttp3.RequestBody

/**
 * Sends the same URL and body shape as UpdateContextRequest, but as a PATCH, so only the given keys
 * are merged into the context.
 */
internal class PatchContextRequest(
    aiAgentId: String,
    channelUrl: String,
    private val context: Map<String, String>,
) : PatchRequest {
    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * Both ids are URL-encoded before going into the path template, so a slash or space in a
     * channel URL cannot break the path.
     */
    override val url = ChatApi.AI_AGENT_CHANNEL_CONTEXT_OBJECT.publicUrl().format(aiAgentId.urlEncodeUtf8(), channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            add("context", context.toJsonObject())
        }.toRequestBody()
}
