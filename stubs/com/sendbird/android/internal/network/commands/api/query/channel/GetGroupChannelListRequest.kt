// Stand-in for the Sendbird SDK's internal GetGroupChannelListRequest: the request for a page of the current user's group channels; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.api.query.channel

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

/** The query's filters are kept as given; only the page, size, emptiness, frozenness and order are sent. */
internal class GetGroupChannelListRequest(
    private val token: String?,
    private val limit: Int,
    private val includeEmpty: Boolean,
    private val includeFrozen: Boolean,
    private val order: String,
    val metaDataOrderKeyFilter: Any? = null,
    val filterMode: Any? = null,
    val queryExtraParam: Any? = null,
    val userIdsIncludeFilterQueryType: Any? = null,
    val queryText: Any? = null,
    val queryFields: Any? = null,
    val customTypeStartsWithFilter: Any? = null,
    val myMemberStateFilter: Any? = null,
    val channelUrlsFilter: Any? = null,
    val channelNameFilter: Any? = null,
    val customTypesFilter: Any? = null,
    val queryResultType: Any? = null,
    val superChannelFilter: Any? = null,
    val publicChannelFilter: Any? = null,
    val unreadChannelFilter: Any? = null,
    val hiddenChannelFilter: Any? = null,
    val metaDataKeyFilter: Any? = null,
    val metaDataValuesFilter: Any? = null,
    val metaDataStartsWithFilter: Any? = null,
    val chatNotificationFilter: Any? = null,
    val createdAtBeforeFilter: Any? = null,
    val createdAtFilter: Any? = null,
    val includeMute: Boolean = false,
    override val currentUserId: String?,
    override val okHttpType: OkHttpType = OkHttpType.DEFAULT,
    val aiAgentFilter: Any? = null,
    val isDeskFilter: Any? = null,
) : GetRequest {
    var paidCall: Boolean = false

    val isPaidCall: Boolean
        get() = paidCall

    override val url: String =
        ChatApi.USERS_USERID_MYGROUPCHANNELS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = buildMap {
            token?.let { put("token", it) }
            put("limit", limit.toString())
            put("show_empty", includeEmpty.toString())
            put("show_frozen", includeFrozen.toString())
            put("order", order)
        }
}
