package unnamed

import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.b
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
    val collection: BaseMessageCollection,
    val anchorTime: Long
) : Callable<Unit> {

    override fun call() {
        // The timestamp moves backwards each round, to the point derived from the page just
        // loaded.
        var timestamp = previousTimestamp
        try {
            var shouldFillPrev: Boolean
            // loads earlier pages until the gap before anchorTime is filled
            do {
                // The lists are new each round, so the size check below sees only this page.
                val loadedMessages = ArrayList<BaseMessage>()
                val upsertResults = ArrayList<MessageUpsertResult>()
                // Pages hold at most 100 messages, the same limit used by the checks below.
                val loadResult = collection.r.loadPrevious(timestamp, 100, GetMessagesSource.INTERNAL_FILL_GAP)
                val messagesResult = loadResult.messagesResult
                Logger.d(">> " + collection.e() + "::fillPreviousGap(). fillPreviousGap source: " + loadResult.source
                        + ", continuous: " + loadResult.source.isContinuous + ", size: " + loadResult.messagesResult)
                // A non-continuous source ends the fill before this page is stored or reported.
                if (!loadResult.source.isContinuous) {
                    Logger.d(">> " + collection.e() + "::fillPreviousGap() not continuous. stopping.")
                    return
                }
                // Only pages served by the API are recorded as a cache-fetch event.
                if (loadResult.source == LoadSource.Api) {
                    collection.a(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                }
                loadedMessages.addAll(messagesResult.messages)
                upsertResults.addAll(loadResult.upsertResults)
                // Decides from this page and anchorTime whether another round is needed.
                shouldFillPrev = shouldFillMore(loadedMessages, 100, anchorTime)
                if (!shouldFillPrev && collection.z) {
                    // Once filling stops, z stays true only if the last page was full. For
                    // example, 100 messages keeps it true and 60 makes it false.
                    collection.z = loadedMessages.size >= 100
                    Logger.d("hasPrevious: " + collection.z + ", prevSize: " + loadedMessages.size + ", param size: "
                            + collection.m.previousResultSize)
                }
                if (loadedMessages.isNotEmpty()) {
                    // An empty page leaves the timestamp as it was.
                    timestamp = b(loadedMessages)
                    collection.C.setIfSmaller(timestamp)
                }
                // Notifies about newly inserted messages together with those the upsert results
                // add.
                val insertedMessages = BaseMessageCollection.c(collection.s.insertAllIfNotExist(loadedMessages), upsertResults)
                if (insertedMessages.isNotEmpty()) {
                    runOnThreadOption(collection, InsertedMessagesNotifier(collection, insertedMessages))
                }
                // Upsert results that became sent messages are reported separately from the
                // inserts.
                val sentMessages = filterMapToSentMessages(upsertResults)
                if (sentMessages.isNotEmpty()) {
                    runOnThreadOption(collection, SentMessagesNotifier(collection, sentMessages))
                }
            } while (shouldFillPrev)
        } catch (e: Exception) {
            // Any failure ends the fill after logging, and pages stored in earlier rounds stay in
            // place.
            Logger.dev(e)
        }
    }
}
