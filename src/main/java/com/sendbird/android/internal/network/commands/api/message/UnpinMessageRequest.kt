/*
 * Builds the DELETE call that unpins a message. It uses the same pin endpoints as pinning, with
 * isOpenChannel choosing between them and defaulting to group channel.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

internal class UnpinMessageRequest(
    channelUrl: String,
    messageId: Long,
    isOpenChannel: Boolean = false
) : DeleteRequest {
    /**
     * The channel URL is UTF-8 encoded before it goes into the path, followed by the message id.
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

    override val isCurrentUserRequired: Boolean
        get() = false
}
