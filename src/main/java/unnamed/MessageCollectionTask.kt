/*
 * Runs one blocking background pass over a message collection and always returns Unit. The
 * channel-change pass fetches the channel again and passes it on only when the fetch succeeds. The
 * gap pass works on the collection's shared state. It reads and widens the oldestTimestamp and
 * latestTimestamp trackers, inserts server messages into the cached list, updates hasPrevious and
 * hasNext, and starts further next or previous gap fills. Listener notifications are not sent
 * inline. They are handed to runOnThreadOption as separate actions after the cache and flags have
 * been updated.
 */
package unnamed

import android.util.Log
import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.latestTimestamp
import com.sendbird.android.collection.oldestTimestamp
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.api.message.GetMessagesSource
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GapCheckParams
import java.util.concurrent.Callable

/**
 * Background work for a [BaseMessageCollection].
 *
 * Mode 0 (MODE_CHECK_CHANNEL_CHANGE): fetches the channel again and hands it to [ChannelChangeChecker].
 * Any other mode: fills the gap between the cached messages and the server,
 *   using checkHugeGap when messages are cached and loading around the starting point otherwise.
 */
class MessageCollectionTask(
    private val collection: BaseMessageCollection<*>,
    private val mode: Int
) : Callable<Any> {

    /**
     * Blocks until the chosen pass finishes. In the cached-message branch only SendbirdException
     * is caught, so any other exception from the gap check propagates out of call().
     */
    override fun call(): Any {
        when (mode) {
            MODE_CHECK_CHANNEL_CHANGE -> {
                // getting updated channel status
                val updatedChannel = try {
                    // A failed fetch is logged and yields null, which skips the change check
                    // below.
                    collection.channelManager.getChannelBlocking(
                        collection.channel.channelType, true,
                        collection.channel.url, true
                    )
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                }
                // ChannelChangeChecker is reached only when the fetch returned a channel, and this
                // mode never touches the cache, the timestamps or the paging flags.
                updatedChannel?.eitherGroupOrFeed(ChannelChangeChecker(collection))
            }

            else -> {
                try {
                    // A collection that is disposed or not yet initialized must not touch its
                    // cache or the server, so the gap-fill stops quietly here.
                    collection.checkInitializedState()
                } catch (e: SendbirdException) {
                    return Unit  // collection is disposed or not initialized; abort gap-fill
                }

                // The branch is chosen by cache size, because an empty cache has no oldest or
                // latest message to measure a gap from, so it loads around startingPoint instead.
                if (collection.getCachedMessages().size() <= 0) {
                    // no cached messages — load around the base timestamp, retrying up to three times
                    val baseTimestamp = collection.startingPoint
                    Logger.d("fillPreviousAndNextBlocking(). baseTs: $baseTimestamp")
                    // The loop repeats only while resultList is still null and fewer than three
                    // exceptions have occurred, so at most three attempts run. An empty but
                    // successful response ends the loop at once, and so does an exception thrown
                    // after resultList is assigned. After three failures the loop ends with the
                    // flags and timestamps unchanged.
                    var retryCount = 0
                    var resultList: List<BaseMessage>? = null
                    do {
                        try {
                            // load from server and insert into cache
                            val apiResult = collection.getRepository().loadPreviousAndNextWithoutCache(
                                baseTimestamp, collection.hasNext, GetMessagesSource.INTERNAL_FILL_GAP
                            )
                            // The cache-fetch statistic is recorded once for each server load that
                            // returns, before its messages are inspected.
                            collection.appendLocalCacheEventStat2(
                                LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH
                            )
                            Logger.d("fillPreviousAndNextBlocking(). messages result: ${apiResult.messagesResult}")
                            resultList = apiResult.messagesResult.messages
                            if (resultList.isNotEmpty()) {
                                val oldTs = resultList.oldestTimestamp()
                                val latTs = resultList.latestTimestamp()
                                Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldTs, latestTs: $latTs")
                                // The tracked range only ever widens: oldestTimestamp keeps the
                                // oldest seen timestamp, latestTimestamp the latest.
                                collection.oldestTimestamp.setIfSmaller(oldTs)
                                collection.latestTimestamp.setIfBigger(latTs)
                                // Only the messages returned by this insert are matched against
                                // upsertResults in removeResolvedMessages, not the whole server
                                // response.
                                val insertedMessages = collection.getCachedMessages().insertAllIfNotExist(resultList)
                                val sentMessages = BaseMessageCollection.removeResolvedMessages(
                                    insertedMessages, apiResult.upsertResults
                                )
                                // hasPrevious is true once the cache holds at least a full
                                // previous page before the base timestamp, e.g. 30 cached against
                                // a page size of 30.
                                collection.hasPrevious = collection.getCachedMessages().getCountBefore(
                                    baseTimestamp, false
                                ) >= collection.getParams().previousResultSize
                                // When prefetchMessagesOnReconnect is set, a next gap is filled
                                // from the newest cached message up to Long.MAX_VALUE, but only
                                // while hasNext is false.
                                if (collection.getPrefetchMessagesOnReconnect()) {
                                    // In the prefetch branch the server's hasNext is never copied
                                    // into the collection, and no fill starts when the cache has
                                    // no latest message.
                                    if (!collection.hasNext) {
                                        collection.getCachedMessages().latestMessage?.let { last ->
                                            collection.fillNextGap(true, last.createdAt, Long.MAX_VALUE)
                                        }
                                    }
                                } else if (apiResult.messagesResult.hasNext != null) {
                                    // Reached only without prefetch: a hasNext value sent by the
                                    // server replaces the local flag.
                                    collection.hasNext = apiResult.messagesResult.hasNext
                                } else if (collection.hasNext) {
                                    // With no server value, a true hasNext is recomputed from the
                                    // cached count after baseTimestamp against nextResultSize. For
                                    // example, 12 cached against 20 gives false. A false hasNext
                                    // stays false.
                                    Logger.d("manual hasNext")
                                    collection.hasNext = collection.getCachedMessages().getCountAfter(
                                        baseTimestamp, false
                                    ) >= collection.getParams().nextResultSize
                                }
                                if (sentMessages.isNotEmpty()) {
                                    // Listener updates run through runOnThreadOption only after
                                    // the cache, timestamps and flags are set, and
                                    // MessageFillLambda receives the inserted messages that remain
                                    // after removeResolvedMessages.
                                    runOnThreadOption(
                                        collection as BaseMessageCollection<BaseChannel>,
                                        MessageFillLambda(collection, sentMessages)
                                    )
                                }
                                // sent-STATE messages among the upsert results
                                val sentStateMessages = filterMapToSentMessages(apiResult.upsertResults)
                                if (sentStateMessages.isNotEmpty()) {
                                    runOnThreadOption(
                                        collection as BaseMessageCollection<BaseChannel>,
                                        MessageCollectionNotifier(collection, sentStateMessages)
                                    )
                                }
                            } else {
                                // An empty response clears both paging flags and leaves the
                                // timestamp trackers and the cache unchanged.
                                collection.hasPrevious = false
                                collection.hasNext = false
                            }
                        } catch (e: Exception) {
                            // Every exception type counts as a failed attempt here, unlike the
                            // cached-message branch below.
                            Logger.dev(e)
                            retryCount++
                        }
                        // A size of -1 in this log means no result list has been obtained yet.
                        Logger.dev("++ results size=${resultList?.size ?: -1}, retry count=$retryCount")
                    } while (resultList == null && retryCount < 3)

                } else {
                    // cached messages exist — check for gap
                    val oldestTs = collection.oldestTimestamp.get()
                    // oldestTs and latestTs are the tracked range, while gapFrom and gapTo come
                    // from the ends of the cached list.
                    val latestTs = collection.latestTimestamp.get()
                    // The !! is backed by the size check above, because a non-empty cache has an
                    // oldest message and, below, a latest message.
                    val gapFrom = collection.getCachedMessages().oldestMessage!!.createdAt
                    // When hasNext is false the cached range is treated as open-ended toward newer
                    // messages, so gapTo is Long.MAX_VALUE.
                    val gapTo = if (collection.hasNext) collection.getCachedMessages().latestMessage!!.createdAt else Long.MAX_VALUE

                    // A gap check runs when hasNext is false or the cached list reaches past the
                    // tracked range on either side. For example, oldestTs 500 with the oldest
                    // cached message at 300 means the span 300 to 500 is checked. It is skipped
                    // only when hasNext is true and the tracked range covers both ends of the
                    // cache.
                    if (!collection.hasNext || oldestTs > gapFrom || latestTs < gapTo) {
                        try {
                            // check huge gap with server
                            val gapCheckParams = GapCheckParams(
                                collection.channel.url,
                                collection.channel.channelType,
                                gapFrom, oldestTs, collection.getCachedMessages().getCountBefore(oldestTs, true),
                                latestTs, gapTo, collection.getCachedMessages().getCountAfter(latestTs, true)
                            )
                            // For each side, the params carry the span between the cache end and
                            // the tracked boundary plus the number of cached messages beyond that
                            // boundary. The call returns a huge-gap flag and a nullable result.
                            val (isHugeGap, gapCheckResult) = collection.getRepository().checkHugeGap(gapCheckParams)
                            Logger.dev("internalCheckHugeGapAndFillGap(). hugeGap: $isHugeGap, hasMore: [${gapCheckResult?.prevHasMore}, ${gapCheckResult?.nextHasMore}]")
                            Logger.dev("size: [${gapCheckResult?.prevMessages?.size}, ${gapCheckResult?.nextMessages?.size}]")
                            collection.appendLocalCacheEventStat2(
                                LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH
                            )
                            // A huge gap ends the pass: only HugeGapDetectedHandler is scheduled,
                            // with no cache insert, timestamp change or further fill.
                            if (isHugeGap) {
                                collection.runOnThreadOption(HugeGapDetectedHandler(collection))
                                return Unit
                            }
                            // A null result without a huge gap ends the pass with no insert and no
                            // fill.
                            if (gapCheckResult != null) {
                                // update oldest/latest timestamp from gap check
                                if (gapCheckResult.prevMessages.isNotEmpty()) {
                                    val gapOldestTs = gapCheckResult.prevMessages.oldestTimestamp()
                                    collection.oldestTimestamp.setIfSmaller(gapOldestTs)
                                }
                                if (gapCheckResult.nextMessages.isNotEmpty()) {
                                    val gapLatestTs = gapCheckResult.nextMessages.latestTimestamp()
                                    collection.latestTimestamp.setIfBigger(gapLatestTs)
                                }
                                // build gap message list
                                val gapMessages = ArrayList<BaseMessage>()
                                // Next messages are added before previous ones, and both go into
                                // the cache in a single insert.
                                gapMessages.addAll(gapCheckResult.nextMessages)
                                gapMessages.addAll(gapCheckResult.prevMessages)
                                if (gapMessages.isNotEmpty()) {
                                    val pendingResolved = BaseMessageCollection.removeResolvedMessages(
                                        collection.getCachedMessages().insertAllIfNotExist(gapMessages),
                                        gapCheckResult.upsertResults
                                    )
                                    // The same two notifications as in the empty-cache branch
                                    // follow here, using the gap result's upsertResults.
                                    if (pendingResolved.isNotEmpty()) {
                                        collection.runOnThreadOption(
                                            MessageFillAction(collection, pendingResolved)
                                        )
                                    }
                                    // sent-STATE messages among the upsert results
                                    val sentStateMapped = filterMapToSentMessages(gapCheckResult.upsertResults)
                                    if (sentStateMapped.isNotEmpty()) {
                                        collection.runOnThreadOption(
                                            NotifyMessagesSentAction(collection, sentStateMapped)
                                        )
                                    }
                                }
                                // fill next gap
                                if (gapCheckResult.nextHasMore || collection.getPrefetchMessagesOnReconnect()) {
                                    // Starts from latestTimestamp after it was widened above, so
                                    // only the part still missing is requested.
                                    collection.fillNextGap(
                                        !gapCheckResult.nextHasMore,
                                        collection.latestTimestamp.get(),
                                        gapTo
                                    )
                                }
                                // fill previous gap
                                if (gapCheckResult.prevHasMore) {
                                    // Runs from the oldest cached message up to oldestTimestamp
                                    // after it was widened above, so only the part that
                                    // prevMessages did not cover is requested.
                                    collection.fillPreviousGap2(gapFrom, collection.oldestTimestamp.get())
                                }
                            }
                        } catch (e: SendbirdException) {
                            // When the gap check fails, the gap is filled without it: the next
                            // side only when prefetch is on, starting at the tracked latest
                            // timestamp, and the previous side between gapFrom and the tracked
                            // oldest timestamp.
                            Logger.dev("hugegap exception: " + Log.getStackTraceString(e))
                            Logger.dev("Manually filling gap.")
                            if (collection.getPrefetchMessagesOnReconnect()) {
                                collection.fillNextGap(true, collection.latestTimestamp.get(), gapTo)
                            }
                            collection.fillPreviousGap2(collection.oldestTimestamp.get(), gapFrom)
                        }
                    } else {
                        // Reached only when hasNext is true and the tracked range covers both ends
                        // of the cache. Without prefetch this pass does nothing more.
                        Logger.d("internalCheckHugeGapAndFillGap(). messages synced. prefetching")
                        if (collection.getPrefetchMessagesOnReconnect()) {
                            // fill next gap
                            collection.fillNextGap(true, latestTs, gapTo)
                        }
                    }
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Any other mode value selects the gap pass, and 0 is the only named mode.
         */
        const val MODE_CHECK_CHANNEL_CHANGE = 0
    }
}
