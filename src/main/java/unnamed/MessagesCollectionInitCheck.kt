/*
 * Reports a message collection's readiness to a messages handler, based on the collection's
 * internal lifecycle state. The handler gets exactly one onResult call, with either a list or an
 * exception.
 */
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.constant.InternalCollectionLifecycle
import kotlin.jvm.internal.Lambda

class MessagesCollectionInitCheck(
    val collection: BaseMessageCollection<*>
) : Lambda<Unit>(1), Function1<BaseMessagesHandler, Unit> {
    public override fun invoke(handler: BaseMessagesHandler) {
        val lifecycle = this.collection.internalCollectionLifecycle
        // States before full initialization (created, initialize started, cache only) give error
        // 800100. A disposed collection gives 800600, and every other state returns an empty list
        // with no error.
        when (lifecycle) {
            InternalCollectionLifecycle.CREATED,
            InternalCollectionLifecycle.INITIALIZE_STARTED,
            InternalCollectionLifecycle.INITIALIZED_CACHE -> handler.onResult(
                null,
                SendbirdException("Collection has not been initialized.", 800100)
            )
            InternalCollectionLifecycle.DISPOSED -> handler.onResult(
                null,
                SendbirdException("Collection has been disposed.", 800600)
            )
            else -> handler.onResult(emptyList(), null)
        }
    }
}
