// Stand-in for the Sendbird SDK's internal LoadNextUnavailableCallback: answers a message collection's loadNext when there is nothing to load: an error before initialization completes or after disposal, else an empty list; only what the tree's sources call.
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.constant.InternalCollectionLifecycle

class LoadNextUnavailableCallback(private val collection: BaseMessageCollection<*>) : (BaseMessagesHandler) -> Unit {
    override fun invoke(handler: BaseMessagesHandler) {
        when (collection.internalCollectionLifecycle) {
            InternalCollectionLifecycle.DISPOSED -> handler.onResult(null, SendbirdException("Collection has been disposed.", 800600))
            InternalCollectionLifecycle.INITIALIZED -> handler.onResult(emptyList(), null)
            else -> handler.onResult(null, SendbirdException("Collection has not been initialized.", 800100))
        }
    }
}
