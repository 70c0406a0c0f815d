/*
 * Builds a GET request for the current user's group channel list, restricted to feed channels,
 * with the encoded user id placed in the path.
 */
package com.sendbird.android.internal.network.commands.api.query.channel

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.internal.network.commands.api.ChatApi

internal class GetFeedChannelListRequest(
    private val token: String,
    private val limit: Int,
    private val includeEmpty: Boolean,
    override val currentUserId: String?
) : GetRequest {
    /**
     * The user id is encoded only when it is present. A null currentUserId is passed to format as
     * null.
     */
    override val url: String = ChatApi.USERS_USERID_MYGROUPCHANNELS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val okHttpType: OkHttpType = OkHttpType.DEFAULT

    /**
     * Read receipts, delivery receipts and members are always requested, and results are ordered
     * by latest last message. show_empty mirrors includeEmpty, so false gives show_empty=false.
     */
    override val params: Map<String, String>
        get() = linkedMapOf(
            "token" to token,
            "limit" to "$limit",
            "show_read_receipt" to "true",
            "show_delivery_receipt" to "true",
            "show_member" to "true",
            "is_feed_channel" to "true",
            "show_empty" to "$includeEmpty",
            "order" to GroupChannelListQueryOrder.LATEST_LAST_MESSAGE.value
        )

    /**
     * No list-valued parameters are sent, and each read returns a new empty map.
     */
    override val paramsWithListValue: Map<String, Collection<String>>
        get() = linkedMapOf()
}
