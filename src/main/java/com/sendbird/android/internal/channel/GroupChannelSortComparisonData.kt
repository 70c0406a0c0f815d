/*
 * Holds a snapshot of the GroupChannel fields used when comparing channels for sorting: database
 * row id, creation time, last message, name and URL. from() copies them from a live channel.
 * Because this is a data class, equality covers all five fields, including dbRowId.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

internal data class GroupChannelSortComparisonData(
    val dbRowId: Long?,
    val createdAt: Long,
    val lastMessage: BaseMessage?,
    val name: String,
    val url: String,
) {
    companion object {
        fun from(groupChannel: GroupChannel): GroupChannelSortComparisonData {
            return GroupChannelSortComparisonData(
                dbRowId = groupChannel._dbRowId,
                createdAt = groupChannel.createdAt,
                lastMessage = groupChannel.lastMessage,
                name = groupChannel.name,
                url = groupChannel.url
            )
        }
    }

    /**
     * The output leaves out dbRowId and shows only the last message's summarized form, so logs
     * stay short.
     */
    override fun toString(): String {
        return buildString {
            append("GroupChannelSortData(createdAt=").append(createdAt)
            append(", lastMessage=").append(lastMessage?.summarizedToString())
            append(", name='").append(name)
            append("', url='").append(url)
            append("')")
        }
    }
}
