// Stand-in for the Sendbird SDK's internal GapCheckParams: what a message collection's huge-gap check asks the server about (the channel, the cached range on the previous and the next side, and how many messages the cache holds on each side); holds its values; only what the tree's sources call.
package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType

internal class GapCheckParams(
    val channelUrl: String,
    val channelType: ChannelType,
    val prevStartTs: Long,
    val prevEndTs: Long,
    val prevCacheCount: Int,
    val nextStartTs: Long,
    val nextEndTs: Long,
    val nextCacheCount: Int,
)
