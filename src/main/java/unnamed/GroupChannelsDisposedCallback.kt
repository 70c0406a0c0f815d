/*
 * Answers a group-channel request from the collection's state. A disposed collection yields an
 * error with code 800600; otherwise the handler gets an empty channel list with no error.
 */
package unnamed

import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler

class GroupChannelsDisposedCallback(private val collection: GroupChannelCollection):
    Function1<GroupChannelsCallbackHandler, Unit> {

    override fun invoke(it: GroupChannelsCallbackHandler) {
        if (collection.isDisposed) {
            it.onResult(null, SendbirdException("Collection has been disposed.", 800600))
        } else {
            it.onResult(listOf(), null)
        }
    }
}
