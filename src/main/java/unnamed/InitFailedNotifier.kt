/*
 * Captures a SendbirdException and reports it through onInitFailed to the InitResultHandler it is
 * invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

internal class InitFailedNotifier(
    private val exception: SendbirdException
) : (InitResultHandler) -> Unit {
    override fun invoke(handler: InitResultHandler) {
        handler.onInitFailed(exception)
    }
}
