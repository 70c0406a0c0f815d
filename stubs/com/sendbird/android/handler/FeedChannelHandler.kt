// Stand-in for the Sendbird SDK's internal FeedChannelHandler: the event handler of feed channels; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.channel.FeedChannel

abstract class FeedChannelHandler : BaseChannelHandler() {
    open fun onReadStatusUpdated(channel: FeedChannel) {}
}
