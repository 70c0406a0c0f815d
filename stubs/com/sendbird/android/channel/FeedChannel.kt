// Stand-in for the Sendbird SDK's internal FeedChannel: a feed (notification) channel, which rides on a group channel; only what the tree's sources call.
package com.sendbird.android.channel

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseMessage

class FeedChannel internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    internal val groupChannel: GroupChannel,
) : BaseChannel(context, channelManager, groupChannel.url) {
    override val channelType: ChannelType
        get() = ChannelType.FEED

    val lastMessage: BaseMessage?
        get() = groupChannel.lastMessage

    /** The current user's read point in the channel. */
    var myLastRead: Long = 0L
        internal set

    /** The group channel the feed channel rides on, under the name the tree's callers use. */
    internal val t: GroupChannel
        get() = groupChannel

    /** The read point last told to the handlers (named as the tree's callers call it). */
    internal var w: Long = 0L
}
