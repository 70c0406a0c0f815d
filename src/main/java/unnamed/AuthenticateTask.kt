package unnamed

import com.sendbird.android.AuthTokenType
import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.toApiHostUrl
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AuthenticationHandler
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Callable
import com.sendbird.android.internal.log.Logger as ChatLogger
import unnamed.AuthHandlerNotInitialized

/** Authentication task; [kind] 0 runs through a [RequestQueueImpl], 1 through a [SendbirdChatMain]. */
internal class AuthenticateTask private constructor(
    val kind: Int,
    val owner: Any?,
    val firstText: String?,
    val target: Any?,
    val secondText: String?,
    val thirdText: String?,
    val option: Any?
) : Callable<Unit> {

    /**
     * Kind 0: queue, apiHost, cachedUser, userId, token and handler go into owner, firstText,
     * target, secondText, thirdText and option.
     */
    constructor(
        requestQueue: RequestQueueImpl,
        apiHost: String?,
        cachedUser: AuthUser?,
        userId: String,
        accessToken: String?,
        handler: Function2<AuthUser?, SendbirdException?, Unit>?
    ) : this(0, requestQueue, apiHost, cachedUser, userId, accessToken, handler)

    /**
     * Kind 1 places userId in firstText and apiHost in thirdText, unlike kind 0.
     */
    constructor(
        handler: AuthenticationHandler?,
        chatMain: SendbirdChatMain,
        userId: String,
        accessToken: String?,
        authTokenType: AuthTokenType,
        apiHost: String?
    ) : this(1, handler, userId, chatMain, accessToken, apiHost, authTokenType)

    override fun call() {
        when (kind) {
            0 -> {
                val requestQueue = owner as RequestQueueImpl
                val cachedUser = target as AuthUser?
                @Suppress("UNCHECKED_CAST")
                val handler = option as Function2<AuthUser?, SendbirdException?, Unit>?
                val userId = secondText as String
                val authContext = requestQueue.context
                Logger.dev("++ current user=" + authContext.currentUser)
                // The stored host is dropped before the base URL is reset, so a host from an
                // earlier session is not reused.
                AppLifecyclePrefs.remove("KEY_CURRENT_API_HOST")
                // With no apiHost given, the host is derived from the app id.
                requestQueue.apiClient.baseUrl = firstText ?: authContext.appId.toApiHostUrl()
                val currentUser = authContext.currentUser
                val accessToken = thirdText
                if (currentUser == null) {
                    // With local caching on, a cache for another user, or no cache, is cleared
                    // before a fresh login.
                    if (authContext.useLocalCache && (cachedUser == null || cachedUser.userId != userId)) {
                        Logger.dev("Had different user cache saved. clearing data")
                        requestQueue.handleLogout()
                    }
                    requestQueue.authenticateByApi(userId, accessToken, handler)
                } else if (currentUser.userId == userId) {
                    // Same user already connected over the websocket: the handler gets the current
                    // user and no second request is sent.
                    if (requestQueue.getSessionManager().useWebSocket) {
                        Logger.dev("++ already authenticated with chat, so skip feed authentication")
                        handler?.invoke(currentUser, null)
                        return
                    }
                    requestQueue.authenticateByApi(userId, accessToken, handler)
                } else {
                    // Any failure in switching users, expected or not, goes to the handler rather
                    // than propagating.
                    try {
                        Logger.dev("++ isFeedSession=" + requestQueue.getSessionManager().isFeedSession())
                        // Switching users is allowed only for a feed session; otherwise the error
                        // code 800220 tells the caller to disconnect first.
                        if (!requestQueue.getSessionManager().isFeedSession()) {
                            throw SendbirdException("already logged in as a different user. Call disconnect() first.", 800220)
                        }
                        // The old session is logged out before the new user authenticates.
                        requestQueue.deAuthenticateBlocking(LogoutReason.NORMAL)
                        requestQueue.authenticateByApi(userId, accessToken, handler)
                    } catch (e: Exception) {
                        val isSendbirdException = e is SendbirdException
                        Logger.dev(if (isSendbirdException) e.toString() else "unexpected exception while authenticate: $e")
                        // The handler receives the still-logged-in user together with the error.
                        handler?.invoke(currentUser, if (e is SendbirdException) e else SendbirdException(e))
                    }
                }
            }
            else -> {
                val handler = owner as AuthenticationHandler?
                val chatMain = target as SendbirdChatMain
                val authTokenType = option as AuthTokenType
                // Before init finishes, authentication is refused and the handler is told through
                // its thread option.
                if (!SendbirdChat.isInitialized) {
                    ChatLogger.w(
                        "SendbirdChat initialize is not finished yet..(SendbirdChat.init() called="
                                + SendbirdChat.initCalled + ", db setup complete (if use local caching)=" + SendbirdChat.isDatabaseSetupFinished + ".)"
                    )
                    runOnThreadOption(handler, AuthHandlerNotInitialized)
                } else {
                    chatMain.authenticate(
                        firstText as String,
                        secondText,
                        authTokenType,
                        thirdText,
                        AuthenticateResultCallback(handler)
                    )
                }
            }
        }
    }
}
