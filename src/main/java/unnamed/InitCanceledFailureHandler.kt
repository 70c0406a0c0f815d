/*
 * Reports a canceled initialisation by calling onInitFailed on the constructor's handler, with a
 * SendbirdException carrying code 800103 and a message about differing parameters.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

private class InitCanceledFailureHandler(private val handler: InitResultHandler) : Function1<InitResultHandler, Unit> {
    override fun invoke(it: InitResultHandler) {
        handler.onInitFailed(SendbirdException("SendbirdChatMain initialize canceled (initialized with different params).", 800103))
    }
}
