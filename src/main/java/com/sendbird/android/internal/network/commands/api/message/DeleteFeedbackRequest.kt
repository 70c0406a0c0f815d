/*
 * Builds the DELETE call that removes one feedback entry from a group-channel message. The URL
 * carries the channel URL, message id and feedback id, and the body is an empty JSON object.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import okhttp3.RequestBody

internal class DeleteFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    feedbackId: Long,
) : DeleteRequest {
    /**
     * The arguments fill the template in order. The channel URL is UTF-8 URL-encoded first so that
     * it fits inside a path segment.
     */
    override val url = String.format(
        ChatApi.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl(),
        channelUrl.urlEncodeUtf8(),
        messageId,
        feedbackId,
    )
    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false
}
