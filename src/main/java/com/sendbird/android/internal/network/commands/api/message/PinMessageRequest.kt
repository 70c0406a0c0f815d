/*
 * Builds the POST call that pins a message, with an empty JSON object as its body. isOpenChannel
 * picks the open-channel or group-channel pin endpoint and defaults to group channel.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import okhttp3.RequestBody

internal class PinMessageRequest(
    channelUrl: String,
    messageId: Long,
    isOpenChannel: Boolean = false
) : PostRequest {
    /**
     * Both templates take the encoded channel URL and then the message id, so the only difference
     * between channel types is which template is used.
     */
    override val url = String.format(
        if (isOpenChannel) {
            ChatApi.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl()
        } else {
            ChatApi.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl()
        },
        channelUrl.urlEncodeUtf8(),
        messageId,
    )
    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false
}
