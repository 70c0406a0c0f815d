/*
 * Reports to the given authentication handler that authentication failed because SendbirdChat
 * initialization is not finished, passing no user and an error.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AuthenticationHandler

object AuthHandlerNotInitialized : Function1<AuthenticationHandler, Unit> {
  public override fun invoke(it: AuthenticationHandler) {
    // The message includes both the init-called flag and the database-setup flag, and 800100 is
    // passed as the error code.
    it.onAuthenticated(null, SendbirdException("SendbirdChat initialize is not finished yet..(SendbirdChat.init() called=${SendbirdChat.initCalled}, db setup complete (if use local caching)=${SendbirdChat.isDatabaseSetupFinished}.)", 800100))
  }
}
