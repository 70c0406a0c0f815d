// Stand-in for the Sendbird Chat SDK (not served by any registry): the paged list of the current
// user's group channels. It filters and orders the in-process chat store's channels and hands them
// out a page per call, on the main looper.
package com.sendbird.android.channel.query

import com.sendbird.android.SortOrder
import com.sendbird.android.channel.AIAgentChannelFilter
import com.sendbird.android.channel.DeskChannelFilter
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.SuperChannelFilter
import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.GroupChannelListQueryParams

enum class GroupChannelListQueryOrder {
    CHRONOLOGICAL,
    LATEST_LAST_MESSAGE,
    CHANNEL_NAME_ALPHABETICAL;

    /** The order's name in the server's requests. */
    internal val value: String
        get() = name.lowercase()

    /** The direction the order lists channels in: names A to Z, the others newest first. */
    internal val channelSortOrder: SortOrder
        get() = if (this == CHANNEL_NAME_ALPHABETICAL) SortOrder.ASC else SortOrder.DESC
}

enum class QueryType {
    AND,
    OR,
}

enum class UnreadChannelFilter {
    ALL,
    UNREAD_MESSAGE,
}

class GroupChannelListQuery internal constructor(
    private val channelManager: ChannelManager,
    internal val params: GroupChannelListQueryParams,
) {
    internal val limit: Int = params.limit
    internal val order: GroupChannelListQueryOrder = params.order
    internal val includeEmpty: Boolean = params.includeEmpty
    internal val customTypesFilter = params.customTypesFilter?.toList()
    internal val channelNameContainsFilter = params.channelNameContainsFilter

    // Filters that the tree's local-cache query builders read; the in-process store sets none of them.
    internal val includeFrozen: Boolean = true
    internal val includeChatNotification: Boolean = false
    internal val superChannelFilter: SuperChannelFilter = SuperChannelFilter.ALL
    internal val publicChannelFilter: PublicChannelFilter = PublicChannelFilter.ALL
    internal val myMemberStateFilter: MyMemberStateFilter = MyMemberStateFilter.ALL
    internal val channelUrlsFilter: List<String>? = null
    internal val customTypeStartsWithFilter: String? = null
    internal val createdBefore: Long? = null
    internal val createdAfter: Long? = null
    internal val createdBeforeSec: Long? get() = createdBefore?.div(1000)
    internal val createdAfterSec: Long? get() = createdAfter?.div(1000)
    internal val userIdsIncludeFilterQueryType: QueryType get() = userIdsQueryType
    internal val metaDataOrderKeyFilter: String? = null
    internal val metaDataValueStartsWith: String? = null
    internal val searchQuery: String? = null
    internal val searchFields: List<String>? = null
    internal val hiddenChannelFilter: String? = null
    internal val includeMetadata: Boolean = true
    internal val aiAgentChannelFilter: AIAgentChannelFilter = AIAgentChannelFilter.INCLUDE
    internal val deskChannelFilter: DeskChannelFilter = DeskChannelFilter.INCLUDE

    /** The server's token of the next page (the local-cache back-sync pages with it). */
    internal var token: String = ""
    internal val unreadChannelFilter = params.unreadChannelFilter
    internal val userIdsIncludeFilter = params.userIdsIncludeFilter
    private val userIdsQueryType = params.userIdsIncludeFilterQueryType
    internal val metaDataKey = params.metaDataKey
    internal val metaDataValues = params.metaDataValues

    /** Channels already handed out, so that a later page starts after them. */
    private var offset = 0

    var hasNext: Boolean = true
        internal set

    @Volatile
    var isLoading: Boolean = false
        private set

    /** Hands the next page of channels to [handler]; an empty page once there are no more. */
    fun next(handler: GroupChannelsCallbackHandler?) {
        if (isLoading) {
            handler.runOnThreadOption { it.onResult(null, SendbirdQueryInProgressException()) }
            return
        }
        val error = channelManager.connectionError()
        if (error != null) {
            handler.runOnThreadOption { it.onResult(null, error) }
            return
        }
        isLoading = true
        val all = matchingChannels()
        val page = all.drop(offset).take(limit.coerceAtLeast(1))
        offset += page.size
        hasNext = offset < all.size
        handler.runOnThreadOption {
            isLoading = false
            it.onResult(page, null)
        }
        if (handler == null) isLoading = false
    }

    /** The same as [next]. */
    fun loadNext(handler: GroupChannelsCallbackHandler?) = next(handler)

    private fun matchingChannels(): List<GroupChannel> {
        val me = channelManager.context.currentUserId
        return channelManager.groupChannelsOf(me).filter { channel ->
            (includeEmpty || channel.latestMessage() != null) &&
                (customTypesFilter == null || channel.customType in customTypesFilter) &&
                (channelNameContainsFilter.isNullOrEmpty() || channel.name.contains(channelNameContainsFilter, ignoreCase = true)) &&
                (unreadChannelFilter != UnreadChannelFilter.UNREAD_MESSAGE || channel.unreadMessageCount > 0) &&
                matchesUserIds(channel) &&
                (metaDataKey == null || channel.metaDataValue(metaDataKey) in metaDataValues.orEmpty())
        }.sortedWith(comparator())
    }

    private fun matchesUserIds(channel: GroupChannel): Boolean {
        val userIds = userIdsIncludeFilter ?: return true
        val memberIds = channel.memberIds()
        return when (userIdsQueryType) {
            QueryType.AND -> memberIds.containsAll(userIds)
            QueryType.OR -> userIds.any { it in memberIds }
        }
    }

    private fun comparator(): Comparator<GroupChannel> = when (order) {
        GroupChannelListQueryOrder.CHRONOLOGICAL -> compareByDescending { it.createdAt }
        GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> compareByDescending { it.latestMessage()?.createdAt ?: it.createdAt }
        GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> compareBy { it.name }
    }
}
