/*
 * Maps a message collection to the set of senders of its cached messages; one stateless INSTANCE
 * is shared.
 */
package unnamed

import com.sendbird.android.collection.MessageCollection

internal class MessageSendersGetter : Function1<MessageCollection, Set<String>> {
    override fun invoke(it: MessageCollection): Set<String> {
        return it.getCachedMessages().getSenders()
    }

    companion object {
        val INSTANCE: MessageSendersGetter = MessageSendersGetter()
    }
}
