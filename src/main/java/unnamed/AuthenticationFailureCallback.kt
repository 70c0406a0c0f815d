/*
 * Fails a Sendbird authentication request by calling the handler with no user and an exception
 * whose message reports whether SendbirdChat.init() was called and whether database setup
 * finished.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AuthenticationHandler

class AuthenticationFailureCallback : (AuthenticationHandler) -> Unit {
    override fun invoke(handler: AuthenticationHandler) {
        handler.onAuthenticated(
            null,
            SendbirdException(
                "SendbirdChat initialize is not finished yet..(SendbirdChat.init() called=" + SendbirdChat.initCalled +
                    ", db setup complete (if use local caching)=" + SendbirdChat.isDatabaseSetupFinished + ".)",
                800100
            )
        )
    }

    companion object {
        @JvmField
        val DEFAULT = AuthenticationFailureCallback()
    }
}
