/*
 * Passes a failure to a message collection init handler in place of a cached result.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal class CacheInitFailureCallback(private val right: Either.Right<*>) : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(handler: MessageCollectionInitHandler) {
        // Throws ClassCastException unless the wrapped right value is a SendbirdException.
        handler.onCacheResult(null, right.value as SendbirdException)
    }
}
