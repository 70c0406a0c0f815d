/*
 * Reports one failure to a message collection init handler. When invoked, it gives both the cache
 * callback and the API callback a null result and a new SendbirdException built from the stored
 * message and code.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

class MessageCollectionInitErrorCallback(
    val handler: MessageCollectionInitHandler,
    val errorMessage: String,
    val errorCode: Int
): Function1<MessageCollectionInitHandler, Unit> {

    override fun invoke(it: MessageCollectionInitHandler) {
        handler.onCacheResult(null, SendbirdException(errorMessage, errorCode))
        handler.onApiResult(null, SendbirdException(errorMessage, errorCode))
    }

}
