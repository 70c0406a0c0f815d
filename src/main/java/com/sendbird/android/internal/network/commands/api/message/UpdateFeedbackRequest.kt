/*
 * Builds a PUT request that updates one feedback entry on a group channel message. The URL is
 * formatted once at construction, while the JSON body is rebuilt on each read of requestBody.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.message.FeedbackRating
import okhttp3.RequestBody

internal class UpdateFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    feedbackId: Long,
    private val feedbackRating: FeedbackRating,
    private val feedbackComment: String?
) : PutRequest {
    /**
     * The format arguments fill the template in order: encoded channel URL, then message id, then
     * feedback id. Encoding keeps characters in the channel URL from breaking the path.
     */
    override val url: String =
        ChatApi.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            messageId,
            feedbackId
        )

    override val isCurrentUserRequired: Boolean
        get() = false

    override val requestBody: RequestBody
        get() {
            return JsonObject().apply {
                addProperty("rating", feedbackRating.value)
                // The rating is always sent, but the comment key is left out of the body when
                // feedbackComment is null.
                addIfNonNull("comment", feedbackComment)
            }.toRequestBody()
        }
}
