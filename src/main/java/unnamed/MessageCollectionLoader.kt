/*
 * Runs one paging step of a message collection as a Callable: it fetches either messages newer
 * than the latest cached one or older than the oldest one. Each step reads the collection's cached
 * messages and synced timestamps, then asks the repository for a page. It merges the new messages
 * into the cache, updates hasNext or hasPrevious, and may widen the synced timestamp range. Any
 * exception is wrapped. In every path, the finally block passes the error holder and the collected
 * changes to a callback scheduled through runOnThreadOption, which notifies the handler.
 */
package unnamed

import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.api.message.GetMessagesSource
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage

import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

// kind 0 loads the next page, any other value loads the previous page
class MessageCollectionLoader(
    private val collection: BaseMessageCollection<*>,
    private val handler: BaseMessagesHandler?,
    private val kind: Int
) : Callable<Any> {

    /**
     * Loads the page after the newest cached message. The two AtomicReferences carry the error and
     * the change set into the callback built in finally, so they are filled inside try and read
     * only after it ends.
     */
    private fun loadNext2(): Any {
        val atomicReference = AtomicReference<SendbirdException>()
        val atomicReference2 = AtomicReference<ChannelMessageChanges>()
        try {
            collection.checkInitializedState()
            // With nothing newer, an empty change set is stored. The early return still runs
            // finally, so the handler is notified with no messages rather than skipped.
            if (!collection.hasNext) {
                atomicReference2.set(ChannelMessageChanges())
                return Unit
            }
            val latestMessage = collection.getCachedMessages().latestMessage
            // With an empty cache, MIN_VALUE makes z true for any synced timestamp. For example, a
            // latest cached message at 500 with synced latest 600 gives true, while 700 against
            // 600 gives false.
            val createdAt = latestMessage?.createdAt ?: Long.MIN_VALUE
            val z = createdAt <= collection.latestTimestamp.get()
            // The request anchor falls back to the synced latest timestamp when the cache holds no
            // message.
            val createdAt2 = latestMessage?.createdAt ?: collection.latestTimestamp.get()
            Logger.d(">> " + collection.className + "::loadNext(). latestMessage: " + latestMessage?.messageId +
                    ", hasNoGap: " + z + ", ts: " + createdAt2)
            val loadNext = collection.getRepository().loadNext(createdAt2, hasNext = collection.hasNext,
                    source = GetMessagesSource.EXTERNAL_COLLECTION)
            collection.appendLocalCacheEventStat2(LocalCacheEventMeasuredOn.LOAD_NEXT,
                    if (loadNext.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS)
            // CACHE_FETCH is recorded in addition to the miss only when the cache missed and the
            // chunk was extended.
            if (!loadNext.isCacheHit && loadNext.isChunkExtended) {
                collection.appendLocalCacheEventStat2(LocalCacheEventMeasuredOn.LOAD_NEXT, LocalCacheEvent.CACHE_FETCH)
            }
            val messagesResult = loadNext.messagesResult
            // Only messages not already cached are inserted. That inserted list goes with the
            // upsert results through removeResolvedMessages and becomes the added part of the
            // change set, with upserted sent messages as its second part.
            val plus = BaseMessageCollection.removeResolvedMessages(collection.getCachedMessages().insertAllIfNotExist(messagesResult.messages),
                    loadNext.upsertResults)
            atomicReference2.set(ChannelMessageChanges(plus, filterMapToSentMessages(loadNext.upsertResults)))
            val source = loadNext.source
            // Counts returned messages other than those sharing the anchor timestamp. The count is
            // used only when the server gives no hasNext.
            val countExceptSameTsMessages = collection.getParams().countExceptSameTsMessages(messagesResult.messages, createdAt2)
            Logger.dev(">> " + collection.className + "::loadNext() result: " + messagesResult + ". params size: " +
                    collection.getParams().nextResultSize + ", count : " + countExceptSameTsMessages)
            val hasNext2 = collection.hasNext
            val hasNext3 = messagesResult.hasNext
            // A server-supplied hasNext wins. Otherwise more pages are assumed when the count
            // fills the page, e.g. 30 counted with nextResultSize 30 keeps hasNext true, while 29
            // clears it.
            if (hasNext3 != null) {
                collection.hasNext = hasNext3
            } else {
                Logger.d("manual hasNext")
                collection.hasNext = countExceptSameTsMessages >= collection.getParams().nextResultSize
            }
            Logger.d(">> " + collection.className + "::loadNext(). source: " + source + ", messages: " + messagesResult +
                    ", messageCount: " + countExceptSameTsMessages + ", prevHasNext: " + hasNext2 +
                    ", hasNext: " + collection.hasNext)
            // On the switch from more pages to none, messages newer than the latest cached one are
            // pulled from the local cache. Those not yet cached are appended to the change set
            // already stored above.
            if (hasNext2 && !collection.hasNext) {
                val valueOf = collection.getCachedMessages().latestMessage?.createdAt
                if (valueOf != null) {
                    val loadNextFromCacheUntilEnd = collection.getRepository().loadNextFromCacheUntilEnd(valueOf)
                    val insertAllIfNotExist2 = collection.getCachedMessages().insertAllIfNotExist(loadNextFromCacheUntilEnd)
                    if (insertAllIfNotExist2.isNotEmpty()) {
                        (atomicReference2.get().messages as MutableList<BaseMessage>).addAll(insertAllIfNotExist2)
                    }
                    Logger.d("-- list size = " + insertAllIfNotExist2.size)
                }
            }
            Logger.d("source=" + source + ", hasNoGap=" + z)
            // The synced latest timestamp only moves forward. It moves only when the page came
            // from a continuous source and there was no gap before loading, so a disjoint page
            // cannot extend the synced range.
            if (source.isContinuous && z) {
                val latestMessage3 = collection.getCachedMessages().latestMessage
                if (latestMessage3 != null) {
                    collection.latestTimestamp.setIfBigger(latestMessage3.createdAt)
                }
            }
            val latestMessage4 = collection.getCachedMessages().latestMessage
            Logger.d("cached latest=" + latestMessage4?.createdAt + ", syncedLatest=" + collection.latestTimestamp.get())
        } catch (e: Exception) {
            atomicReference.set(SendbirdException(e))
        } finally {
            // Runs for success, failure and the early return alike. Exactly one of the two
            // references is normally set when the callback reads them.
            runOnThreadOption(collection as BaseMessageCollection<BaseChannel>,
                    MessageCollectionResultCallback(atomicReference, collection, handler, atomicReference2))
        }
        return Unit
    }

    /**
     * The previous-page branch mirrors loadNext2, using the oldest cached message, a MAX_VALUE
     * fallback and an oldest timestamp that only shrinks.
     */
    override fun call(): Any {
        when (kind) {
            0 -> return loadNext2()
            else -> {
                val atomicReference = AtomicReference<SendbirdException>()
                val atomicReference2 = AtomicReference<ChannelMessageChanges>()
                try {
                    collection.checkInitializedState()
                    if (!collection.hasPrevious) {
                        atomicReference2.set(ChannelMessageChanges())
                        return Unit
                    }
                    val oldestMessage = collection.getCachedMessages().oldestMessage
                    val createdAt = oldestMessage?.createdAt ?: Long.MAX_VALUE
                    // With an empty cache, MAX_VALUE makes z true. For example, an oldest cached
                    // message at 400 with synced oldest 300 gives true, while 200 against 300
                    // gives false.
                    val z = createdAt >= collection.oldestTimestamp.get()
                    val createdAt2 = oldestMessage?.createdAt ?: collection.oldestTimestamp.get()
                    Logger.d(">> " + collection.className + "::loadPrevious(). oldestMessage: " + oldestMessage?.messageId +
                            ", hasNoGap: " + z + ", ts: " + createdAt2)
                    val loadPrevious = collection.getRepository().loadPrevious(createdAt2,
                            source = GetMessagesSource.EXTERNAL_COLLECTION)
                    val messagesResult = loadPrevious.messagesResult
                    val source = loadPrevious.source
                    val countExceptSameTsMessages =
                            collection.getParams().countExceptSameTsMessages(messagesResult.messages, createdAt2)
                    Logger.dev(">> " + collection.className + "::loadPrevious(). params size: " +
                            collection.getParams().previousResultSize + ", count : " + countExceptSameTsMessages)
                    // Unlike the next branch, there is no page-size fallback here. A null
                    // hasPrevious leaves the collection's flag unchanged, so paging backward stops
                    // only when the result says so.
                    val hasPrevious = loadPrevious.hasPrevious
                    if (hasPrevious != null) {
                        collection.hasPrevious = hasPrevious
                    }
                    Logger.d(">> " + collection.className + "::loadPrevious(). source: " + source + ", messages: " +
                            messagesResult.messages.size + ", messageCount: " + countExceptSameTsMessages +
                            ", hasPrevious: " + collection.hasPrevious)
                    val plus2 = BaseMessageCollection.removeResolvedMessages(collection.getCachedMessages().insertAllIfNotExist(messagesResult.messages),
                            loadPrevious.upsertResults)
                    atomicReference2.set(ChannelMessageChanges(plus2, filterMapToSentMessages(loadPrevious.upsertResults)))
                    collection.appendLocalCacheEventStat2(LocalCacheEventMeasuredOn.LOAD_PREV,
                            if (loadPrevious.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS)
                    if (!loadPrevious.isCacheHit && loadPrevious.isChunkExtended) {
                        collection.appendLocalCacheEventStat2(LocalCacheEventMeasuredOn.LOAD_PREV, LocalCacheEvent.CACHE_FETCH)
                    }
                    Logger.d("source=" + source + ", hasNoGap=" + z)
                    // The synced oldest timestamp only moves backward, under the same continuity
                    // and no-gap condition as the forward case.
                    if (source.isContinuous && z) {
                        val oldestMessage2 = collection.getCachedMessages().oldestMessage
                        if (oldestMessage2 != null) {
                            collection.oldestTimestamp.setIfSmaller(oldestMessage2.createdAt)
                        }
                    }
                } catch (e2: Exception) {
                    atomicReference.set(SendbirdException(e2))
                } finally {
                    // Reports through MessagesFetchCallback, whereas the next-page branch uses
                    // MessageCollectionResultCallback.
                    runOnThreadOption(collection as BaseMessageCollection<BaseChannel>,
                            MessagesFetchCallback(atomicReference, collection, handler, atomicReference2))
                }
                return Unit
            }
        }
    }
}
