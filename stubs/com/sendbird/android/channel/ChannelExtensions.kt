// Stand-in for the Sendbird SDK's internal ChannelExtensions: runs a block on a group channel, or on the group channel a feed channel rides on; only what the tree's sources call.
package com.sendbird.android.channel

/** The result of [block] on the group channel of this channel; null for a channel of another kind. */
internal fun <T> BaseChannel.eitherGroupOrFeed(block: (GroupChannel) -> T): T? = when (this) {
    is GroupChannel -> block(this)
    is FeedChannel -> block(groupChannel)
    else -> null
}
