// Stand-in for the Sendbird SDK's internal MessageRepository: where a message collection loads its messages and change logs from (no cache database and no server here); only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.message.GetMessagesSource
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GapCheckParams
import com.sendbird.android.params.MessageListParams

internal class MessageRepository(
    val context: SendbirdContext,
    val channel: BaseChannel,
    val params: MessageListParams,
    val channelManager: ChannelManager,
    val messageManager: MessageManager,
) {
    interface MessageChangeLogsHandler {
        fun onResult(result: Either<MessageChangeLogsResult, SendbirdException>)
    }

    @Volatile
    var isDisposed: Boolean = false
        private set

    fun dispose() {
        isDisposed = true
    }

    /** The cached messages from [ts] on; no message is cached in a database here. */
    fun loadNextFromCacheUntilEnd(ts: Long): List<BaseMessage> = emptyList()

    /** The cached messages around [startingPoint]; no message is cached in a database here. */
    fun loadPreviousAndNextFromCache(startingPoint: Long, inclusive: Boolean): GetMessagesResult = GetMessagesResult(emptyList())

    /** Messages around [startingPoint] from the server, which is not reached here. */
    fun loadPreviousAndNextWithoutCache(startingPoint: Long, hasNext: Boolean, source: GetMessagesSource): RepositoryMessageLoadResult =
        throw SendbirdException("No network here: messages of ${channel.url}", 800190)

    /** Messages after [ts] from the server, which is not reached here. */
    fun loadNext(ts: Long, limit: Int = params.nextResultSize, hasNext: Boolean, source: GetMessagesSource): RepositoryMessageLoadResult =
        throw SendbirdException("No network here: messages of ${channel.url}", 800190)

    /** Messages before [ts] from the server, which is not reached here. */
    fun loadPrevious(ts: Long, limit: Int = params.previousResultSize, source: GetMessagesSource): RepositoryMessageLoadResult =
        throw SendbirdException("No network here: messages of ${channel.url}", 800190)

    /** Whether the gap around the cached range is huge, asked of the server, which is not reached here. */
    fun checkHugeGap(params: GapCheckParams): Pair<Boolean, HugeGapCheckResult?> =
        throw SendbirdException("No network here: huge gap check of ${params.channelUrl}", 800190)

    /** Change logs come from the server, which is not reached here: the handler gets an error. */
    fun requestMessageChangeLogs(tokenDataSource: TokenDataSource, handler: MessageChangeLogsHandler) {
        handler.onResult(Either.Right(SendbirdException("No network here: message change logs of ${channel.url}", 800190)))
    }
}
