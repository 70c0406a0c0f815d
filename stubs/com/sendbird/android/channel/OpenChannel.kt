// Stand-in for the Sendbird SDK's internal OpenChannel: an open channel (the in-process chat store keeps none), with the set of entered channel urls; only what the tree's sources call.
package com.sendbird.android.channel

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext

class OpenChannel internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    url: String,
) : BaseChannel(context, channelManager, url) {
    override val channelType: ChannelType
        get() = ChannelType.OPEN

    companion object {
        private val enteredChannelUrls = java.util.Collections.synchronizedSet(LinkedHashSet<String>())

        internal fun removeChannelFromEntered(channelUrl: String) {
            enteredChannelUrls.remove(channelUrl)
        }
    }
}
