/*
 * Fails authentication for an empty user ID by logging a warning and giving the handler a null
 * user together with an invalid-arguments exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.AuthenticationHandler
import com.sendbird.android.internal.log.Logger

class EmptyUserIdAuthHandler : (AuthenticationHandler) -> Unit {

    companion object {
        val EMPTY_USER_ID_HANDLER = EmptyUserIdAuthHandler()
    }

    override fun invoke(authHandler: AuthenticationHandler) {
        val exception =
            SendbirdInvalidArgumentsException("userId is empty.")
        Logger.w(exception.message)
        // The exception is handed to the handler, not thrown.
        authHandler.onAuthenticated(null, exception)
    }
}
