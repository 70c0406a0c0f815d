// Stand-in for the Sendbird SDK's internal MessageSyncRunner: the per-channel queue of message back-sync requests; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.internal.caching.sync.MessageSync
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import java.util.concurrent.ConcurrentLinkedQueue

internal class MessageSyncRunner(val context: SendbirdContext, val channelManager: ChannelManager, val channelUrl: String) {
    val syncParamsQueue: ConcurrentLinkedQueue<MessageSyncParams> = ConcurrentLinkedQueue()

    @Volatile
    var runningMessageSync: MessageSync? = null
}
