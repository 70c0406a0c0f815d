/*
 * Runs a connect request for userId on whichever thread executes this Callable. It first drops the
 * stored API host and points the API client at baseUrl, or at a host derived from the app id. It
 * then branches on the queue's connection state manager: none, same user or another user. Each
 * branch wraps cb in its own callback type.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.toApiHostUrl
import com.sendbird.android.auth.internal.utils.toWsHostUrl
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.connection.ConnectionManagerData
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.user.AuthUser

import java.util.concurrent.Callable
import com.sendbird.android.exception.SendbirdException

// Connects the user, reusing the current connection state manager or replacing it for another user
internal class ConnectCallable(
    private val requestQueue: RequestQueueImpl,
    private val baseUrl: String?,
    private val connectId: String,
    private val userId: String,
    private val currentUser: AuthUser?,
    private val handleLogout: () -> Unit,
    private val token: String?,
    private val apiHost: String?,
    private val cb: ((AuthUser?, SendbirdException?) -> Unit)?
) : Callable<Unit> {

    override fun call() {
        AppLifecyclePrefs.remove("KEY_CURRENT_API_HOST")
        requestQueue.apiClient.baseUrl = if (baseUrl != null) baseUrl else requestQueue.context.appId.toApiHostUrl()
        val csm = requestQueue.getConnectionStateManager()
        Logger.dev("[$connectId] SendbirdChatMain connect with $userId")
        if (csm == null) {
            Logger.dev("[$connectId] No connected user")
            if (requestQueue.context.useLocalCache) {
                // With local cache on, a missing cached user or one with another id triggers both
                // the queue's logout and the caller's handleLogout before connecting. With cache
                // off, this check is skipped.
                if (currentUser == null || currentUser.userId != userId) {
                    Logger.dev("[$connectId] Had different user cache saved. clearing data")
                    requestQueue.handleLogout()
                    handleLogout()
                }
            }
            // A new manager is created and stored, then read back from the queue to connect.
            requestQueue.setConnectionStateManager(requestQueue.createConnectionStateManager(userId, token, apiHost))
            requestQueue.getConnectionStateManager()?.connect(connectId, AuthCallbackWrapper(cb))
            return
        }
        if (csm.userId == userId) {
            Logger.dev("[$connectId] Connect with same user $userId")
            // For the same user, the connection data is rebuilt from token and the websocket form
            // of apiHost. It is assigned only when it differs from the current data, and connect
            // runs either way.
            val candidate = ConnectionManagerData(token, apiHost.toWsHostUrl(requestQueue.context.appId))
            if (csm.connectionManagerData != candidate) {
                csm.connectionManagerData = candidate
            }
            csm.connect(connectId, UserResultCallbackLambda(cb))
        } else if (csm.userId != userId) {
            Logger.dev("[$connectId] Connect with different user ${csm.userId}, $userId")
            // The old user's manager disconnects first. ConnectionResetAction then runs inside the
            // disconnect callback with the new userId, token and apiHost.
            csm.disconnect {
                ConnectionResetAction(csm, requestQueue, userId, token, apiHost, connectId, cb).invoke()
            }
        }
    }
}
