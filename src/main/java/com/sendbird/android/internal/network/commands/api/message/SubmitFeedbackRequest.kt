/*
 * Builds the POST call that records feedback on a group-channel message. The JSON body carries the
 * rating's value and an optional comment.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.message.FeedbackRating
import okhttp3.RequestBody

internal class SubmitFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    private val feedbackRating: FeedbackRating,
    private val feedbackComment: String?
) : PostRequest {
    override val url = String.format(
        ChatApi.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS.publicUrl(),
        channelUrl.urlEncodeUtf8(),
        messageId,
    )
    /**
     * The body is rebuilt on each read. The rating is always written as feedbackRating.value,
     * while the nullable comment goes through addIfNonNull instead of being written
     * unconditionally.
     */
    override val requestBody: RequestBody
        get() {
            return JsonObject().apply {
                addProperty("rating", feedbackRating.value)
                addIfNonNull("comment", feedbackComment)
            }.toRequestBody()
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
