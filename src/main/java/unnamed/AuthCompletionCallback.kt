package unnamed

import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AuthenticationHandler
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.user.toUser

/**
 * A callback that provides a chain of executions for the authentication of the SendbirdChat.
 *
 * @param main [SendbirdChatMain]
 * @param sessionKey Passed on with the authenticated user.
 * @param handler [AuthenticationHandler] will be called when authentication is completed, success, or failed. Refer to [AuthenticationHandler].
 */
internal class AuthCompletionCallback(
    private val main: SendbirdChatMain,
    private val sessionKey: String?,
    private val handler: AuthenticationHandler?,
) : (AuthUser?, SendbirdException?) -> Unit {
    /**
     * App info is upserted before local caching is set up, so that setup sees current app info.
     */
    override fun invoke(user: AuthUser?, e: SendbirdException?) {
        main.context.upsertAppInfo()
        // The request id comes from nanoTime, so it differs between calls but is not globally
        // unique.
        main.setupLocalCachingDataAndNotify(
            user?.toUser(),
            sessionKey,
            e,
            reqId = "a-${System.nanoTime()}",
            callback = AuthHandlerWrapper(handler, 1)
        )
    }
}
