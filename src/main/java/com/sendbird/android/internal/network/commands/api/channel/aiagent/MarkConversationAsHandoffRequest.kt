/*
 * Builds a POST request that marks a channel's conversation as handed off, putting the
 * percent-encoded channel URL into the endpoint path and sending an empty JSON object as the body.
 */
package com.sendbird.android.internal.network.commands.api.channel.aiagent

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import okhttp3.RequestBody

internal class MarkConversationAsHandoffRequest(
    channelUrl: String,
) : PostRequest {
    override val url: String = ChatApi.AI_AGENT_MARK_CONVERSATION_AS_HANDOFF.publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    /**
     * A new JSON object with no fields is built on each read.
     */
    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false
}
