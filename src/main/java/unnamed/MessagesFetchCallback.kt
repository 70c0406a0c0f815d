/*
 * Completes a message fetch on a Sendbird collection by reading an error and a change set from
 * shared atomic references, which must be filled before it runs. On error only the optional
 * handler is told. Otherwise the collection refreshes, the handler receives the fetched messages,
 * and any messages to upsert are announced as sent. The invoke argument is not used.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import java.util.concurrent.atomic.AtomicReference

class MessagesFetchCallback(private val errorRef: AtomicReference<SendbirdException>, private val collection: BaseMessageCollection<*>, private val handler: BaseMessagesHandler?, private val resultRef: AtomicReference<ChannelMessageChanges>) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override fun invoke(p0: BaseMessageCollection<BaseChannel>) {
        val sendbirdException = this.errorRef.get() as SendbirdException?
        val baseMessagesHandler = this.handler
        val atomic = this.resultRef
        // A stored error takes precedence, so the change set is not read at all.
        if (sendbirdException != null) {
            if (baseMessagesHandler != null) {
                baseMessagesHandler.onResult(null, sendbirdException)
            }
        } else {
            this.collection.notifyDataSetChanged()
            // On this path resultRef must hold a value, since the cast of null to the non-null
            // type throws.
            val data = atomic.get() as ChannelMessageChanges
            if (baseMessagesHandler != null) {
                baseMessagesHandler.onResult(data.messages, null)
            }
            // The reference is read again here rather than reusing data.
            val upsertToSentMessages = (atomic.get() as ChannelMessageChanges).upsertToSentMessages
            // An empty upsert list sends no update event.
            if (upsertToSentMessages.isNotEmpty()) {
                this.collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        }
    }
}
