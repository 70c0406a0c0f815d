package unnamed

import android.util.Log
import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.a
import com.sendbird.android.collection.b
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
    private val collection: BaseMessageCollection,
    private val mode: Int
) : Callable<Any> {

    /**
     * Always returns Unit; the Any result only satisfies Callable, and callers get nothing from
     * it.
     */
    override fun call(): Any {
        when (mode) {
            MODE_CHECK_CHANNEL_CHANGE -> {
                // getting updated channel status
                val updatedChannel = try {
                    collection.channelManager.getChannelBlocking(
                        collection.l.channelType, true,
                        collection.l.url, true
                    )
                } catch (e: SendbirdException) {
                    // A failed fetch is logged and swallowed, so no change check runs for this
                    // pass.
                    Logger.dev("get channel failed: $e")
                    null
                }
                // eitherGroupOrFeed runs the checker only when a channel came back; null skips it.
                updatedChannel?.eitherGroupOrFeed(ChannelChangeChecker(collection))
            }

            else -> {
                try {
                    // A collection that is not live must not touch its cache or the server, so the
                    // gap-fill stops quietly here.
                    collection.throwIfNotLive()
                } catch (e: SendbirdException) {
                    return Unit  // collection is not live; abort gap-fill
                }

                // Empty cache: nothing to compare against, so messages are loaded directly around
                // the starting timestamp.
                if (collection.s.size <= 0) {
                    // no cached messages — load around the base timestamp, retrying up to three times
                    val baseTimestamp = collection.n
                    Logger.d("fillPreviousAndNextBlocking(). baseTs: $baseTimestamp")
                    // Only thrown exceptions count as retries; an empty but successful result ends
                    // the loop at once.
                    var retryCount = 0
                    var resultList: List<BaseMessage>? = null
                    do {
                        try {
                            // load from server and insert into cache
                            val apiResult = collection.r.loadPreviousAndNextWithoutCache(
                                baseTimestamp, collection.y, GetMessagesSource.INTERNAL_FILL_GAP
                            )
                            collection.a(
                                LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH
                            )
                            Logger.d("fillPreviousAndNextBlocking(). messages result: ${apiResult.messagesResult}")
                            resultList = apiResult.messagesResult.messages
                            // An empty page means nothing exists on either side of the base
                            // timestamp, so both has-more flags are cleared.
                            if (resultList.isNotEmpty()) {
                                val oldTs = resultList.b()
                                val latTs = resultList.a()
                                Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldTs, latestTs: $latTs")
                                // The tracked range only ever widens: C keeps the oldest seen
                                // timestamp, D the latest.
                                collection.C.setIfSmaller(oldTs)
                                collection.D.setIfBigger(latTs)
                                val insertedMessages = collection.s.insertAllIfNotExist(resultList)
                                val sentMessages = BaseMessageCollection.c(
                                    insertedMessages, apiResult.upsertResults
                                )
                                // z is true once the cache holds at least a full previous page
                                // before the base timestamp, e.g. 30 cached against a page size of
                                // 30.
                                collection.z = collection.s.getCountBefore(
                                    baseTimestamp, false
                                ) >= collection.m.previousResultSize
                                // When o is set, a next gap is filled from the newest cached
                                // message up to Long.MAX_VALUE, but only while y is false.
                                if (collection.o) {
                                    if (!collection.y) {
                                        collection.s.latestMessage?.let { last ->
                                            collection.fillNextGap(true, last.createdAt, Long.MAX_VALUE)
                                        }
                                    }
                                } else if (apiResult.messagesResult.hasNext != null) {
                                    collection.y = apiResult.messagesResult.hasNext
                                } else if (collection.y) {
                                    Logger.d("manual hasNext")
                                    collection.y = collection.s.getCountAfter(
                                        baseTimestamp, false
                                    ) >= collection.m.nextResultSize
                                }
                                // Messages reconciled against pending ones are handed to
                                // MessageFillLambda through runOnThreadOption.
                                if (sentMessages.isNotEmpty()) {
                                    collection.runOnThreadOption(
                                        MessageFillLambda(collection, sentMessages)
                                    )
                                }
                                // sent-STATE messages among the upsert results
                                val sentStateMessages = filterMapToSentMessages(apiResult.upsertResults)
                                // Upsert results already in the sent state are reported separately
                                // through MessageCollectionNotifier.
                                if (sentStateMessages.isNotEmpty()) {
                                    collection.runOnThreadOption(
                                        MessageCollectionNotifier(collection, sentStateMessages)
                                    )
                                }
                            } else {
                                collection.z = false
                                collection.y = false
                            }
                        } catch (e: Exception) {
                            Logger.dev(e)
                            retryCount++
                        }
                        Logger.dev("++ results size=${resultList?.size ?: -1}, retry count=$retryCount")
                    } while (resultList == null && retryCount < 3)

                } else {
                    // cached messages exist — check for gap
                    val oldestTs = collection.C.get()
                    val latestTs = collection.D.get()
                    // The cache was checked to be non-empty above, so oldestMessage is present
                    // here.
                    val gapFrom = collection.s.oldestMessage!!.createdAt
                    // When y is false the cached range is treated as open-ended toward newer
                    // messages, so gapTo is Long.MAX_VALUE.
                    val gapTo = if (collection.y) collection.s.latestMessage!!.createdAt else Long.MAX_VALUE

                    // No server check is needed only when more newer messages exist and both ends
                    // of the cache are already covered by the tracked range.
                    if (!collection.y || oldestTs > gapFrom || latestTs < gapTo) {
                        try {
                            // check huge gap with server
                            val gapCheckParams = GapCheckParams(
                                collection.l.url,
                                collection.l.channelType,
                                gapFrom, oldestTs, collection.s.getCountBefore(oldestTs, true),
                                latestTs, gapTo, collection.s.getCountAfter(latestTs, true)
                            )
                            val (isHugeGap, gapCheckResult) = collection.r.checkHugeGap(gapCheckParams)
                            Logger.dev("internalCheckHugeGapAndFillGap(). hugeGap: $isHugeGap, hasMore: [${gapCheckResult?.prevHasMore}, ${gapCheckResult?.nextHasMore}]")
                            Logger.dev("size: [${gapCheckResult?.prevMessages?.size}, ${gapCheckResult?.nextMessages?.size}]")
                            collection.a(
                                LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH
                            )
                            // A huge gap is handed to HugeGapDetectedHandler, and no incremental
                            // filling is done after it.
                            if (isHugeGap) {
                                collection.runOnThreadOption(HugeGapDetectedHandler(collection))
                                return Unit
                            }
                            if (gapCheckResult != null) {
                                // update oldest/latest timestamp from gap check
                                if (gapCheckResult.prevMessages.isNotEmpty()) {
                                    val gapOldestTs = gapCheckResult.prevMessages.b()
                                    collection.C.setIfSmaller(gapOldestTs)
                                }
                                if (gapCheckResult.nextMessages.isNotEmpty()) {
                                    val gapLatestTs = gapCheckResult.nextMessages.a()
                                    collection.D.setIfBigger(gapLatestTs)
                                }
                                // build gap message list
                                val gapMessages = ArrayList<BaseMessage>()
                                // Next messages are added before previous ones;
                                // insertAllIfNotExist drops any already cached.
                                gapMessages.addAll(gapCheckResult.nextMessages)
                                gapMessages.addAll(gapCheckResult.prevMessages)
                                if (gapMessages.isNotEmpty()) {
                                    val pendingResolved = BaseMessageCollection.c(
                                        collection.s.insertAllIfNotExist(gapMessages),
                                        gapCheckResult.upsertResults
                                    )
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
                                if (gapCheckResult.nextHasMore || collection.o) {
                                    // Starts from D after it was widened above, so only the part
                                    // still missing is requested.
                                    collection.fillNextGap(
                                        !gapCheckResult.nextHasMore,
                                        collection.D.get(),
                                        gapTo
                                    )
                                }
                                // fill previous gap
                                if (gapCheckResult.prevHasMore) {
                                    // Fills the older part from gapFrom up to the widened oldest
                                    // timestamp.
                                    collection.d(gapFrom, collection.C.get())
                                }
                            }
                        } catch (e: SendbirdException) {
                            // If the gap check fails, the gap is filled by hand from the tracked
                            // timestamps.
                            Logger.dev("hugegap exception: " + Log.getStackTraceString(e))
                            Logger.dev("Manually filling gap.")
                            if (collection.o) {
                                collection.fillNextGap(true, collection.D.get(), gapTo)
                            }
                            // The bounds are given in the opposite order to the one used after a
                            // successful check.
                            collection.d(collection.C.get(), gapFrom)
                        }
                    } else {
                        // The cache already covers the tracked range; only prefetching newer
                        // messages is left.
                        Logger.d("internalCheckHugeGapAndFillGap(). messages synced. prefetching")
                        if (collection.o) {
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
         * Any mode other than this one runs the gap-fill path.
         */
        const val MODE_CHECK_CHANNEL_CHANGE = 0
    }
}
