/*
 * Builds a GET request for a single feed channel through the group-channel endpoint. isInternal
 * picks between the internal and public URL, and fixed query flags are added.
 */
package com.sendbird.android.internal.network.commands.api.channel.feed

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

internal class GetFeedChannelRequest(
    val channelUrl: String,
    val isInternal: Boolean,
    override val skipApiDedup: Boolean = false,
) : GetRequest {
    override val url: String = ChatApi.GROUPCHANNELS_CHANNELURL.url(isInternal).format(channelUrl.urlEncodeUtf8())
    /**
     * Internal calls have logging turned off.
     */
    override val logEnabled: Boolean = !isInternal

    /**
     * The key uses only the raw channel URL, so two requests for the same channel share a key
     * whatever their isInternal value.
     */
    override val apiDedupKey: String
        get() = "GetFeedChannelRequest_$channelUrl"

    override val params: Map<String, String>
        get() = mutableMapOf(
            "member" to "true",
            "show_read_receipt" to "true",
            "show_delivery_receipt" to "true",
            "is_feed_channel" to "true",
        )

    override val isCurrentUserRequired: Boolean
        get() = false
}
