// Stand-in for the Sendbird Chat SDK (not served by any registry): pages backwards through a channel's
// messages in the in-process chat store, from the latest one, and hands each page out on the main
// looper (oldest first, or latest first when reverse is set).
package com.sendbird.android.message.query

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.PreviousMessageListQueryParams

class PreviousMessageListQuery internal constructor(
    private val channel: BaseChannel,
    params: PreviousMessageListQueryParams,
) {
    private val limit: Int = params.limit
    private val reverse: Boolean = params.reverse
    private val includeMetaArray = params.messagePayloadFilter.includeMetaArray

    /** Messages older than this have not been handed out yet. */
    private var oldestTimestamp = Long.MAX_VALUE

    var hasMore: Boolean = true
        private set

    @Volatile
    var isLoading: Boolean = false
        private set

    fun load(handler: BaseMessagesHandler?) {
        if (isLoading) {
            handler.runOnThreadOption { it.onResult(null, SendbirdQueryInProgressException()) }
            return
        }
        val error = channel.channelManager.connectionError()
        if (error != null) {
            handler.runOnThreadOption { it.onResult(null, error) }
            return
        }
        isLoading = true
        val older = channel.storedMessages().filter { it.createdAt < oldestTimestamp }
        val page = older.takeLast(limit.coerceAtLeast(1))
        page.firstOrNull()?.let { oldestTimestamp = it.createdAt }
        hasMore = older.size > page.size
        val result = page.map { channel.copyOf(it, includeMetaArray) }.let { if (reverse) it.asReversed() else it }
        handler.runOnThreadOption {
            isLoading = false
            it.onResult(result, null)
        }
        if (handler == null) isLoading = false
    }
}
