/*
 * Reports an init failure to a handler, wrapping the stored throwable in a SendbirdException with
 * code 800700.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

class InitFailureNotifier3(
    val e: Throwable
) : (InitResultHandler) -> Unit {
    override fun invoke(handler: InitResultHandler) {
        handler.onInitFailed(
            SendbirdException(e, 800700))
    }
}
