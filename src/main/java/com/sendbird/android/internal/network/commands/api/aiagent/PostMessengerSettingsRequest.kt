/*
 * Builds the POST request that sends messenger settings for one AI agent. The agent id is
 * URL-encoded into the endpoint path, and the remaining settings travel in a JSON body. Neither a
 * current user nor a session key is flagged as required.
 */
package com.sendbird.android.internal.network.commands.api.aiagent

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.toJsonObject
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.MessengerSettingsParams
import okhttp3.RequestBody

internal class PostMessengerSettingsRequest(
    private val settingsParams: MessengerSettingsParams,
) : PostRequest {
    override val isCurrentUserRequired: Boolean
        get() = false

    override val isSessionKeyRequired: Boolean
        get() = false

    /**
     * format fills the template's placeholder, and encoding keeps characters such as slashes in
     * the id from splitting the path.
     */
    override val url = ChatApi.AI_AGENT_MESSENGER_SETTINGS.publicUrl()
        .format(settingsParams.aiAgentId.urlEncodeUtf8())

    /**
     * The body is rebuilt on each read, and nullable fields are dropped when null, so only
     * settings that were given appear.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The user id is a JSON value, not a path segment, so it is sent as is.
            addIfNonNull("user_id", settingsParams.userId)
            // language is always written, unlike the optional fields around it.
            addProperty("language", settingsParams.language)
            addIfNonNull("country", settingsParams.country)
            // The context map is nested as a JSON object rather than sent as a string.
            addIfNonNull("context", settingsParams.context?.toJsonObject())
            addIfNonNull("known_active_channel_url", settingsParams.knownActiveChannelUrl)
        }.toRequestBody()
}
