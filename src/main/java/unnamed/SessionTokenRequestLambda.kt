package unnamed

import com.sendbird.android.auth.handler.AuthSessionTokenRequester
import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.handler.toSessionTokenRequester

/**
 * Asks a session handler for a new session token, giving it the auth requester converted to the
 * handler's token requester type.
 */
class SessionTokenRequestLambda(private val requester: AuthSessionTokenRequester) : (SessionHandler) -> Unit {
    override fun invoke(handler: SessionHandler): Unit {
        handler.onSessionTokenRequired(requester.toSessionTokenRequester())
    }
}
