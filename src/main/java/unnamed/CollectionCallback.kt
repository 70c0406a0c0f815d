/*
 * Forwards timeout, sync and change-log callbacks to one message collection. A timeout marks the
 * collection unmuted, and each sync step records a back-sync cache-fetch stat. A change-log result
 * is merged into the cached messages.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.sync.BaseSync
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.MessageSyncResult
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.user.MutedState

internal class CollectionCallback(collection: BaseMessageCollection<*>, kind: Int) : TimeoutScheduler.TimeoutEventHandler, MessageRepository.MessageChangeLogsHandler, BaseSync.RunLoopHandler<MessageSyncResult> {
    private val collection = collection
    private val kind = kind

    override fun onTimeout(token: Any?) {
        val collection = collection
        collection.checkMuted(MutedState.UNMUTED)
    }

    /**
     * The sync result itself is not inspected; only the stat is appended.
     */
    override fun onNext(sync: MessageSyncResult) {
        val collection = collection
        collection.appendLocalCacheEventStat2(LocalCacheEventMeasuredOn.BACK_SYNC, LocalCacheEvent.CACHE_FETCH)
    }

    /**
     * Only the Left value, a MessageChangeLogsResult, is applied; a SendbirdException on the Right
     * is ignored. The token is saved first, then updated messages are upserted. Deleted ids are
     * removed from the cached messages and added to the same results, and the combined results are
     * notified once.
     */
    override fun onResult(result: Either<MessageChangeLogsResult, SendbirdException>) {
        if (result is Either.Left) {
            val value = result.value
            val collection = collection
            collection.lastSyncedToken = value.token
            val collection2 = collection
            val results = collection2.upsertMessages(CollectionEventSource.MESSAGE_CHANGELOG, value.updatedMessages)
            val collection3 = collection
            results.addDeletedMessages(collection3.getCachedMessages().removeAllByMessageId(value.deletedMessageIds))
            val collection4 = collection
            collection4.notifyCacheUpsertResults2(results)
        }
    }
}
