/*
 * Answers a messages handler based on the collection's lifecycle. It reports an error while setup
 * is incomplete or after disposal, and an empty success otherwise.
 */
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.constant.InternalCollectionLifecycle

class CollectionStateResultHandler(private val collection: BaseMessageCollection<*>) : Function1<BaseMessagesHandler, Unit> {

    override fun invoke(handler: BaseMessagesHandler) {
        // CREATED, INITIALIZE_STARTED and INITIALIZED_CACHE share code 800100, and DISPOSED gets
        // 800600.
        when (collection.internalCollectionLifecycle) {
            InternalCollectionLifecycle.CREATED,
            InternalCollectionLifecycle.INITIALIZE_STARTED,
            InternalCollectionLifecycle.INITIALIZED_CACHE -> {
                handler.onResult(null, SendbirdException("Collection has not been initialized.", 800100))
            }

            InternalCollectionLifecycle.DISPOSED -> {
                handler.onResult(null, SendbirdException("Collection has been disposed.", 800600))
            }

            else -> {
                // Every other state gets an empty list with no error.
                handler.onResult(emptyList(), null)
            }
        }
    }
}
