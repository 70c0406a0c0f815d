// Stand-in for the Sendbird Chat SDK (not served by any registry): the parameters of the channel list
// query, the previous-messages query and the unread count, read by the in-process chat store.
package com.sendbird.android.params

import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.QueryType
import com.sendbird.android.channel.query.UnreadChannelFilter
import com.sendbird.android.params.common.MessagePayloadFilter

class GroupChannelListQueryParams {
    var includeEmpty: Boolean = false

    /** The same flag as [includeEmpty], under its other name. */
    var isIncludeEmpty: Boolean
        @JvmName("isIncludeEmptyFlag") get() = includeEmpty
        @JvmName("setIsIncludeEmptyFlag") set(value) {
            includeEmpty = value
        }

    var order: GroupChannelListQueryOrder = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
    var limit: Int = 20
    var customTypesFilter: List<String>? = null

    @set:JvmName("assignChannelNameContainsFilter")
    var channelNameContainsFilter: String? = null

    var unreadChannelFilter: UnreadChannelFilter = UnreadChannelFilter.ALL
        private set

    var userIdsIncludeFilter: List<String>? = null
        private set

    var userIdsIncludeFilterQueryType: QueryType = QueryType.AND
        private set

    var metaDataKey: String? = null
        private set

    var metaDataValues: List<String>? = null
        private set

    /** The extra filter of the server's channel list request and its mode (the app sets neither). */
    internal val filterMode: String? = null
    internal val filter: String? = null

    fun setChannelNameContainsFilter(channelName: String?) {
        channelNameContainsFilter = channelName
    }

    fun setUnreadChannelFilter(filter: UnreadChannelFilter) {
        unreadChannelFilter = filter
    }

    /** Channels that hold all ([QueryType.AND]) or any ([QueryType.OR]) of [userIds] as members. */
    fun setUserIdsIncludeFilter(userIds: List<String>, queryType: QueryType) {
        userIdsIncludeFilter = userIds.toList()
        userIdsIncludeFilterQueryType = queryType
    }

    /** Channels whose metadata [key] holds one of [values]. */
    fun setMetaDataValuesFilter(key: String, values: List<String>) {
        metaDataKey = key
        metaDataValues = values.toList()
    }
}

class PreviousMessageListQueryParams {
    var limit: Int = 20
    var reverse: Boolean = false
    var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter()
}

class GroupChannelTotalUnreadMessageCountParams {
    var channelCustomTypes: List<String>? = null
}
