/*
 * Finishes a message-collection fetch. It reads an error and a change set that earlier steps
 * stored in shared atomic references, then reports to an optional BaseMessagesHandler and notifies
 * the collection. An error stops everything at once. Otherwise the collection is refreshed, the
 * fetched messages are handed over, and any sent messages are announced as an update.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import java.util.concurrent.atomic.AtomicReference

public class MessageCollectionResultCallback : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    public constructor(
        errorRef: AtomicReference<SendbirdException>,
        collection: BaseMessageCollection<BaseChannel>,
        resultRef: BaseMessagesHandler?,
        handler: AtomicReference<ChannelMessageChanges>
    ) : super() {
        this.errorRef = errorRef
        this.collection = collection
        this.resultRef = resultRef
        this.handler = handler
    }

    public val errorRef: AtomicReference<SendbirdException>
    public val collection: BaseMessageCollection<BaseChannel>
    public val resultRef: BaseMessagesHandler?
    public val handler: AtomicReference<ChannelMessageChanges>

    override fun invoke(it: BaseMessageCollection<BaseChannel>) { // 'it' is the instance of BaseMessageCollection<BaseChannel>

        // errorRef and handler are read at call time, so whatever the fetch stored before this
        // callback runs is what gets reported.
        val errorValue = errorRef.get()
        val onResult = resultRef

        // On error the collection is not refreshed and the handler gets a null list. With no
        // handler, nothing happens at all.
        if (errorValue != null) {
            onResult?.onResult(null, errorValue)
            return
        }

        // No error, proceed
        collection.notifyDataSetChanged()

        // Notify UI of fetch result
        onResult?.onResult(handler.get().messages, null as SendbirdException?)

        // Notify UI of sent messages
        val sentMessages = handler.get().upsertToSentMessages
        // handler must already hold a value, since it is read without a null check. An empty sent
        // list skips the update event.
        if (sentMessages.isNotEmpty()) {
            Logger.d("notify updated (SENT)")
            collection.notifyMessagesUpdated(
                CollectionEventSource.EVENT_MESSAGE_SENT,
                sentMessages
            )
        }
    }
}
