/*
 * Reports a failed push-token request to a handler: all data arguments are null or false, and the
 * Right value is cast to SendbirdException.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTokensHandler

class PushTokensResultHandler(private val right: Either.Right<*, *>) : (PushTokensHandler) -> Unit {
    override fun invoke(it: PushTokensHandler) {
        it.onResult(null, null, false, null, right.value as SendbirdException)
    }
}
