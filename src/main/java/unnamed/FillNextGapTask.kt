/*
 * Fills the gap of messages after a base timestamp in a message collection by loading pages from
 * its repository. Each pass loads a page, updates the collection's hasNext and latest timestamp,
 * inserts new messages into the cached list and posts insert and sent-message notifications
 * through runOnThreadOption. The base timestamp moves to the newest inserted message of each page,
 * so the next pass starts where the last one ended. With prefetchOnce exactly one page of the
 * params' next result size is loaded; otherwise pages of 100 repeat until shouldFillMore says
 * stop. A non-continuous page or any exception ends the work, the latter with only a dev log.
 */
package unnamed

import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.latestTimestamp
import com.sendbird.android.collection.shouldFillMore
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.LoadSource
import com.sendbird.android.internal.network.commands.api.message.GetMessagesSource
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage

import java.util.concurrent.Callable

class FillNextGapTask<T : BaseChannel>(
    private val baseTimestamp: Long,
    private val prefetchOnce: Boolean,
    private val collection: BaseMessageCollection<T>,
    private val targetTimestamp: Long
) : Callable<Unit> {
    override fun call() {
        // Local copy so each pass can advance its start point without changing the constructor
        // value.
        var baseTimestamp = baseTimestamp
        val prefetchOnce = prefetchOnce
        val collection = collection
        val targetTimestamp = targetTimestamp
        try {
            var shouldLoadMore: Boolean
            do {
                val messagesToInsert = mutableListOf<BaseMessage>()
                val guaranteedData = mutableListOf<MessageUpsertResult>()

                // A one-shot prefetch uses the caller's page size; gap filling uses a fixed 100
                // per page.
                val limit = if (prefetchOnce) {
                    collection.getParams().nextResultSize
                } else {
                    100
                }
                val result = collection.getRepository().loadNext(
                    baseTimestamp,
                    limit,
                    collection.hasNext,
                    GetMessagesSource.INTERNAL_FILL_GAP
                )
                val messagesResult = result.messagesResult
                Logger.d(">> ${collection.className}::fillNextGap(). fillNextGap source: ${result.source}, continuous: ${result.source.isContinuous}, size: ${result.messagesResult}")

                // A non-continuous page is not joined to the cached range, so the loop ends
                // without inserting or notifying anything from it.
                if (!result.source.isContinuous) {
                    Logger.d(">> ${collection.className}::fillNextGap() not continuous. stopping.")
                    return
                }

                // The cache-fetch stat is recorded only when the page came from the API.
                if (result.source == LoadSource.Api) {
                    collection.appendLocalCacheEventStat2(
                        LocalCacheEventMeasuredOn.GAP_CHECK,
                        LocalCacheEvent.CACHE_FETCH
                    )
                }
                // Page messages are filtered against the upsert results before insertion, while
                // the upsert results themselves are kept in guaranteedData for the sent-message
                // notification below.
                messagesToInsert.addAll(
                    BaseMessageCollection.removeResolvedMessages(
                        messagesResult.messages,
                        result.upsertResults
                    )
                )
                guaranteedData.addAll(result.upsertResults)

                // A hasNext from the result wins; without one it is only recomputed while still
                // true, staying true when the page, not counting messages at the base timestamp,
                // filled the limit: with limit 100, 100 such messages keep it true and 99 clear
                // it.
                if (result.messagesResult.hasNext != null) {
                    collection.hasNext = result.messagesResult.hasNext!!
                } else if (collection.hasNext) {
                    Logger.d("manual hasNext in fillNextGap")
                    collection.hasNext = collection.getParams().countExceptSameTsMessages(
                        messagesResult.messages,
                        baseTimestamp
                    ) >= limit
                }

                // Advances the start of the next pass to the newest message from this page.
                baseTimestamp = messagesToInsert.latestTimestamp()
                // setIfBigger keeps the collection's latest timestamp from moving backward.
                collection.latestTimestamp.setIfBigger(baseTimestamp)

                // prefetchOnce always stops after one pass; otherwise shouldFillMore decides from
                // the page size and the target timestamp.
                shouldLoadMore =
                    !prefetchOnce && messagesToInsert.shouldFillMore(limit, targetTimestamp)
                Logger.d("fillNextGap. prefetchOnce: $prefetchOnce baseTs: $baseTimestamp, targetTs: $targetTimestamp, shouldLoadMore: $shouldLoadMore")

                // The cache insert result is filtered again against the upsert results, and only a
                // non-empty remainder triggers an insert notification.
                val insertedMessages = BaseMessageCollection.removeResolvedMessages(
                    collection.getCachedMessages().insertAllIfNotExist(messagesToInsert),
                    guaranteedData
                )
                if (insertedMessages.isNotEmpty()) {
                    runOnThreadOption(
                        collection as BaseMessageCollection<BaseChannel>,
                        MessageFillLambda(collection, insertedMessages)
                    )
                }

                // Upsert results that map to sent messages get their own update notification.
                val sentMessages = filterMapToSentMessages(guaranteedData)
                if (sentMessages.isNotEmpty()) {
                    runOnThreadOption(collection as BaseMessageCollection<BaseChannel>, MessageCollectionNotifier(collection, sentMessages))
                }
            } while (shouldLoadMore)
        } catch (e: Exception) {
            // The loop ends here on any error; pages inserted by earlier passes stay in the cache.
            Logger.dev(e)
        }
    }
}
