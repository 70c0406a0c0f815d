// Stand-in for the Sendbird SDK's internal BaseChannelDao: the cached-channel table's operations; only what the tree's sources call.
package com.sendbird.android.internal.caching.db

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.internal.caching.ChannelLoadFrom

internal interface BaseChannelDao {
    fun clear()
    fun count(): Int
    fun delete(channelUrl: String): Int
    fun deleteAll(channelUrls: List<String>): Int
    fun fetchAll(): List<BaseChannel>
    fun get(channelUrl: String): BaseChannel?
    fun hasChannel(channelUrl: String): Boolean
    fun loadChannelUrls(customTypes: List<String>): List<Pair<String, String>>
    fun loadChannels(query: GroupChannelListQuery, base: ChannelLoadFrom?): List<GroupChannel>
    fun resetLastMessage(messagePurgeOffset: MutableMap<String, Long>)
    fun upsert(channel: BaseChannel): Long
    fun upsertAll(channels: Collection<BaseChannel>): Boolean
}
