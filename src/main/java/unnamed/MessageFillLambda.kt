/*
 * A one-argument function object that, when invoked, ignores its argument and reports the captured
 * message list to the captured collection as messages added by a message-fill event.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.message.BaseMessage

// Type: kotlin/jvm/functions/Function1
class MessageFillLambda(
    val specifier1: BaseMessageCollection<out BaseChannel>,
    val specifier2: List<out BaseMessage>,
) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    
    override operator fun invoke(it: BaseMessageCollection<BaseChannel>) {
        this.specifier1.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, this.specifier2, true)
    }
}
