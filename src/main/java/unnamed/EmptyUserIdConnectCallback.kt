/*
 * Fails a connection attempt for an empty user ID without connecting. It logs a warning, then
 * calls onConnected with a null user and an invalid-arguments exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.internal.log.Logger

class EmptyUserIdConnectCallback : (ConnectHandler) -> Unit {

    companion object {
        /**
         * Holds no state, so a single shared instance serves every caller.
         */
        val instance = EmptyUserIdConnectCallback()
    }

    override fun invoke(connectHandler: ConnectHandler) {
        val exception = SendbirdInvalidArgumentsException("userId is empty.")
        Logger.w(exception.message)
        connectHandler.onConnected(null, exception)
    }
}
