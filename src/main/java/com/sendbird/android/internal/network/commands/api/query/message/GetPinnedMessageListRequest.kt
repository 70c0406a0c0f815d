/*
 * Builds a GET request for the pinned messages of a channel. It picks the open-channel or
 * group-channel path by channel type and adds only the query parameters that were supplied.
 */
package com.sendbird.android.internal.network.commands.api.query.message

import com.sendbird.android.auth.internal.utils.putIfNonNull
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.common.MessagePayloadParams
import com.sendbird.android.params.common.put

internal class GetPinnedMessageListRequest(
    channelType: ChannelType,
    channelUrl: String?,
    private val token: String,
    private val limit: Int?,
    private val messagePayloadParams: MessagePayloadParams?,
    private val includePollDetails: Boolean?
) : GetRequest {
    /**
     * Any channel type other than OPEN uses the group channel path.
     */
    override val url: String = if (channelType == ChannelType.OPEN) {
        ChatApi.OPENCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl().format(channelUrl.urlEncodeUtf8())
    } else {
        ChatApi.GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl().format(channelUrl.urlEncodeUtf8())
    }

    override val isCurrentUserRequired: Boolean
        get() = false

    override val params: Map<String, String>
        get() = buildMap {
            // An empty token is dropped rather than sent as an empty value.
            if (token.isNotEmpty()) put("token", token)
            putIfNonNull("limit", limit?.toString())
            // The payload params contribute their own keys through the put extension for
            // MessagePayloadParams.
            messagePayloadParams?.let {
                put(it)
            }
            // include_poll_details is sent as true or false only when given, and null omits it.
            includePollDetails?.let {
                put("include_poll_details", it.toString())
            }
        }
}
