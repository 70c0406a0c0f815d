/*
 * Fills the cache gap before a timestamp in a Sendbird message collection and runs as a Callable.
 * Each pass loads up to 100 earlier messages, then updates hasPrevious and the oldest timestamp.
 * It inserts new messages into the cache and posts notices for inserted and sent messages through
 * runOnThreadOption. Passes repeat while shouldFillMore reports more to load relative to
 * anchorTime. A non-continuous source or any exception ends the work.
 */
package unnamed

import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.oldestTimestamp
import com.sendbird.android.collection.shouldFillMore
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.LoadSource
import com.sendbird.android.internal.network.commands.api.message.GetMessagesSource
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import java.util.concurrent.Callable

class PreviousGapFiller(
    val previousTimestamp: Long,
    val collection: BaseMessageCollection<*>,
    val anchorTime: Long
) : Callable<Unit> {

    override fun call() {
        // Steps back to each page's oldest timestamp, so the next load starts where the previous
        // page ended.
        var timestamp = previousTimestamp
        try {
            var shouldFillPrev: Boolean
            // loads earlier pages until the gap before anchorTime is filled
            do {
                val loadedMessages = ArrayList<BaseMessage>()
                val upsertResults = ArrayList<MessageUpsertResult>()
                // Loads pages of 100 tagged as gap fill; the same 100 is passed to shouldFillMore
                // and used in the hasPrevious check.
                val loadResult = collection.getRepository().loadPrevious(timestamp, 100, GetMessagesSource.INTERNAL_FILL_GAP)
                val messagesResult = loadResult.messagesResult
                Logger.d(">> " + collection.className + "::fillPreviousGap(). fillPreviousGap source: " + loadResult.source
                        + ", continuous: " + loadResult.source.isContinuous + ", size: " + loadResult.messagesResult)
                // When the source is not continuous, the method returns at once, leaving that page
                // uninserted and hasPrevious untouched.
                if (!loadResult.source.isContinuous) {
                    Logger.d(">> " + collection.className + "::fillPreviousGap() not continuous. stopping.")
                    return
                }
                // A cache-fetch stat is recorded only when the page came from the API.
                if (loadResult.source == LoadSource.Api) {
                    collection.appendLocalCacheEventStat2(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                }
                loadedMessages.addAll(messagesResult.messages)
                upsertResults.addAll(loadResult.upsertResults)
                shouldFillPrev = loadedMessages.shouldFillMore(100, anchorTime)
                if (!shouldFillPrev && collection.hasPrevious) {
                    // Once filling stops, hasPrevious stays true only if the last page was full. For
                    // example, 100 messages keeps it true and 60 makes it false.
                    collection.hasPrevious = loadedMessages.size >= 100
                    Logger.d("hasPrevious: " + collection.hasPrevious + ", prevSize: " + loadedMessages.size + ", param size: "
                            + collection.getParams().previousResultSize)
                }
                if (loadedMessages.isNotEmpty()) {
                    timestamp = loadedMessages.oldestTimestamp()
                    collection.oldestTimestamp.setIfSmaller(timestamp)
                }
                // Only messages newly added to the cache, after removeResolvedMessages filters
                // them against the upsert results, are announced as filled.
                val insertedMessages = BaseMessageCollection.removeResolvedMessages(collection.getCachedMessages().insertAllIfNotExist(loadedMessages), upsertResults)
                if (insertedMessages.isNotEmpty()) {
                    runOnThreadOption(collection as BaseMessageCollection<BaseChannel>, MessageFillLambda(collection, insertedMessages))
                }
                // Upsert results that map to sent messages are announced separately through
                // MessageCollectionNotifier.
                val sentMessages = filterMapToSentMessages(upsertResults)
                if (sentMessages.isNotEmpty()) {
                    runOnThreadOption(collection as BaseMessageCollection<BaseChannel>, MessageCollectionNotifier(collection, sentMessages))
                }
            } while (shouldFillPrev)
        } catch (e: Exception) {
            // Any error ends the filling with only a dev log, and the caller gets no exception.
            Logger.dev(e)
        }
    }
}
