/*
 * Reports an init failure: it builds a SendbirdInvalidArgumentsException about the app ID, logs
 * its message as a warning, then passes it to the stored handler's onInitFailed.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.internal.log.Logger

class InitFailureNotifier2(
    private val handler: InitResultHandler
) : Function1<InitResultHandler, Unit> {
    override fun invoke(p1: InitResultHandler) {
        SendbirdInvalidArgumentsException("App ID should contain a valid value.").run {
            Logger.w(message)
            handler.onInitFailed(this)
        }
    }
}
