/*
 * When invoked with a push request handler, ignores that handler and reports the stored
 * SendbirdException to the captured unregister callback's onError, so the error reaches the
 * callback whichever handler is passed.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.push.`SendbirdPushHelper$unregisterHandler$callback$1`
import kotlin.jvm.internal.Lambda

class PushRequestErrorCallback(private val callback: `SendbirdPushHelper$unregisterHandler$callback$1`,
                               private val exception: SendbirdException) : Lambda<Unit>(1), (PushRequestCompleteHandler) -> Unit {
    override fun invoke(it: PushRequestCompleteHandler) {
        callback.onError(exception)
    }
}
