// Stand-in for the Sendbird SDK's internal InternalGroupChannelHandler: the SDK's own group channel handler, with the reaction and thread events; only what the tree's sources call.
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent

internal abstract class InternalGroupChannelHandler : GroupChannelHandler() {
    open fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}

    open fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}
}
