// Stand-in for the Sendbird SDK's internal ChannelLoadFrom: the channel a cached channel list continues from (by timestamp or by name, with its row id); only what the tree's sources call.
package com.sendbird.android.internal.caching

internal sealed class ChannelLoadFrom {
    abstract val rowId: Long?

    data class Timestamp(val ts: Long, override val rowId: Long? = null) : ChannelLoadFrom()
    data class ChannelName(val name: String, override val rowId: Long? = null) : ChannelLoadFrom()
}
