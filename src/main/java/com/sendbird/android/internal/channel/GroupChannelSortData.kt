/*
 * Pairs a channel with a sort order, an optional comparison base, hasMore and listEmpty flags, and
 * two caller-supplied predicates for channel membership.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder

internal data class GroupChannelSortData(
    val order: GroupChannelListQueryOrder,
    val channel: GroupChannel,
    val baseValue: GroupChannelSortComparisonData?,
    val hasMore: Boolean,
    val listEmpty: Boolean,
    val channelBelongsTo: (GroupChannel) -> Boolean,
    val containsChannel: (GroupChannel) -> Boolean,
) {
    /**
     * Prints the channel only as URL and name. The two lambdas print in their default function
     * form.
     */
    override fun toString(): String {
        return "GroupChannelSortData(order=$order, channel=${channel.url} / ${channel.name}, baseValue=$baseValue, hasMore=$hasMore, listEmpty=$listEmpty, channelBelongsTo=$channelBelongsTo, containsChannel=$containsChannel)"
    }
}
