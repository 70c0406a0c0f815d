// Stand-in for the Sendbird SDK's internal MessageChangeLogsSync: a job that fetches a channel's message change logs into the cache; only what the tree's sources call.
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.params.MessageChangeLogsParams

internal class MessageChangeLogsSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    val channel: BaseChannel,
    val params: MessageChangeLogsParams,
    val tokenDataSource: TokenDataSource,
) : BaseSync<MessageChangeLogsResult>(context, channelManager) {
    override fun getTag(): String = MessageChangeLogsSync::class.simpleName.orEmpty()

    /** Change logs come from the server, which is not reached here: the job ends with nothing fetched. */
    override fun run(runLoopHandler: RunLoopHandler<MessageChangeLogsResult>?) {
        changeLifecycle(SyncLifeCycle.DONE)
    }
}
