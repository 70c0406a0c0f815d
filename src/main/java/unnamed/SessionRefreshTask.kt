/*
 * Runs one session refresh as a Callable and reports the outcome both to the refresher's handler
 * and as its return value. call() picks the revoked, already-refreshed or refresh path from
 * errorCode and requestTime. The refresh path loops up to three times, fetching a new access token
 * from the app when errorCode is 400302 and renewing the session key when it is 400309. Renewal
 * goes through refreshSession, which prefers the LOGI command over a connected WebSocket and falls
 * back to the HTTP API. Token fetch and LOGI both block on a TimeoutLock and then read the Ref
 * holders they handed to their callbacks.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.TimeoutException
import com.sendbird.android.auth.internal.utils.TimeoutLock
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.api.connection.RefreshSessionKeyRequest
import com.sendbird.android.auth.network.commands.ws.LogiCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.session.SessionKeyInfo
import com.sendbird.android.auth.network.session.SessionRefreshError
import com.sendbird.android.auth.network.session.SessionRefreshResult
import com.sendbird.android.auth.network.session.SessionRefreshed
import com.sendbird.android.auth.network.session.SessionRefresherImpl
import com.sendbird.android.auth.network.session.FetchTokenCallback
import com.sendbird.android.auth.network.session.SessionRevoked
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.util.isSessionExpirationError
import com.sendbird.android.auth.util.isSessionRelatedError
import com.sendbird.android.auth.util.isTokenRevokeError
import com.sendbird.android.auth.internal.utils.getAsStringList
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.internal.Ref
import java.util.concurrent.Callable

/**
 * errorCode is a var because call() rewrites it as the loop moves between token fetch (400302),
 * key renewal (400309) and success (0).
 */
internal class SessionRefreshTask(
    val refresher: SessionRefresherImpl,
    var errorCode: Int,
    val requestTime: Long
) : Callable<SessionRefreshResult> {
    /**
     * Asks the handler for a new access token and blocks for up to sessionTokenRefreshTimeoutSec.
     * It returns the token, which may be null when the fetch reports success without one; call()
     * treats that null as the app declining. A timeout maps to code 800500 and any other wait
     * failure to 800502.
     */
    @Throws(SendbirdException::class)
    fun fetchNewToken(): String? {
        val lock = TimeoutLock(
            "au-ft",
            refresher.context.authOptions.sessionTokenRefreshTimeoutSec
        )
        val result = Ref.BooleanRef()
        // These Ref holders let FetchTokenCallback write the outcome and the token, which this
        // thread reads after the wait.
        val newToken: Ref.ObjectRef<String?> = Ref.ObjectRef()
        Logger.d("request for new token")
        // With no handler the callback is never handed out and result stays false, so the method
        // ends in an exception, either from the wait or from the check below.
        refresher.handler?.fetchNewToken(FetchTokenCallback(result, newToken, lock))
        try {
            Logger.d("waiting for new token")
            lock.await()
        } catch (e: TimeoutException) {
            throw SendbirdException("Timeout on getting new token.", 800500)
        } catch (e: Exception) {
            throw SendbirdException("Interrupted on getting new token.", 800502)
        } finally {
            // Runs on every path, so the lock is shut down whether await returns or throws.
            lock.shutdown()
        }
        Logger.d("fetch token success : ${result.element}")
        Logger.internalLog(msg = "token received : ${newToken.element != null}")
        if (!result.element) {
            throw SendbirdException("Failed to get access token.", 800500)
        }
        return newToken.element
    }

    @Throws(SendbirdException::class)
    fun refreshByApi(): SessionKeyInfo? {
        try {
            Logger.d("refreshing by api")
            val currentUser: AuthUser? = refresher.context.currentUser
            if (currentUser == null) {
                throw SendbirdConnectionRequiredException(
                    "currentUser is not set when trying to refresh the session."
                )
            }
            val services = refresher.handler?.serviceList
            if (services == null) {
                throw SendbirdException(
                    "Session refresher has been destroyed.(user logged out)",
                    800502
                )
            }
            // The API request carries the auth token, the expiring session and the user id, so a
            // token set by call() just before is used here.
            val response = refresher.context.requestQueue.sendOnCurrentThread(
                RefreshSessionKeyRequest(
                    refresher.context.appId,
                    refresher.authToken,
                    services,
                    refresher.expiringSession,
                    currentUser.userId
                )
            )
            return when (response) {
                is Response.Success -> {
                    Logger.d("refresh sessionKey by API succeeded")
                    Logger.internalLog(msg = "refresh sessionKey by API succeeded")
                    val json: JsonObject = response.value.asJsonObject
                    // The "return null" below leaves the whole method, not just this constructor
                    // call, and service names that Service.from maps to null are dropped.
                    SessionKeyInfo(
                        json.getStringOrNull("key") ?: return null,
                        json.getAsStringList("services", emptyList())
                            .mapNotNull { Service.from(it) }
                    )
                }
                is Response.Failure -> {
                    Logger.d("refresh sessionKey by API failed : $response")
                    throw response.e
                }
            }
        } catch (e: Exception) {
            // Non-Sendbird exceptions are rewrapped with their message and code 800502, so callers
            // see only SendbirdException.
            throw if (e !is SendbirdException) SendbirdException(e.message, 800502) else e
        }
    }

    @Throws(SendbirdException::class)
    fun refreshByLogi(): SessionKeyInfo? {
        val logiCommand = LogiCommand(refresher.authToken, refresher.expiringSession)
        Logger.d("logiCommand : $logiCommand")
        val currentResponse = Ref.ObjectRef<ReceiveSBCommand?>()
        val lock = TimeoutLock("sr-rskbl", refresher.context.authOptions.wsResponseTimeoutSec)
        refresher.context.requestQueue.send(
            true,
            logiCommand,
            MembersChangeLogsCallback2(8, currentResponse, lock)
        )
        try {
            lock.await()
        } catch (e: TimeoutException) {
            throw SendbirdException("Timed out on receiving new session key.", 800502)
        } catch (e2: InterruptedException) {
            throw SendbirdException("Interrupted on receiving new session key.", 800502)
        } finally {
            lock.shutdown()
        }
        Logger.d("logiResponse : ${currentResponse.element}")
        // A missing reply, or one that is not a LogiEventCommand, is an error; a Succeeded reply
        // without newKey makes the method return null.
        val logiResponse = currentResponse.element as? LogiEventCommand ?: throw SendbirdException(
            "Didn't receive any response on session key.",
            800502
        )
        return when (logiResponse) {
            is LogiEventCommand.Succeeded -> {
                val loginInfo: LoginInfo = logiResponse.loginInfo
                SessionKeyInfo(
                    loginInfo.newKey ?: return null,
                    loginInfo.services.toList()
                )
            }
            is LogiEventCommand.Failed -> {
                Logger.d("received error in LOGI response. ${logiResponse.exception}")
                throw logiResponse.exception
            }
        }
    }

    @Throws(SendbirdException::class)
    fun refreshSession(): SessionKeyInfo? {
        val connected: Boolean = refresher.context.isWebSocketConnected
        Logger.d("connected : $connected")
        if (connected) {
            try {
                return refreshByLogi()
            } catch (e: SendbirdException) {
                if (e.code.isSessionRelatedError()) {
                    throw e
                }
                Logger.d("refreshed by LOGI exception : " + Logger.getStackTraceString(e))
            }
        }
        return refreshByApi()
    }

    /**
     * Every path, including the revoked and already-refreshed ones, ends by passing the result to
     * handler.onRefreshSessionTaskFinished before returning it.
     */
    override fun call(): SessionRefreshResult {
        Logger.d("update job start")
        // A revoke code short-circuits with no token fetch or network call; for example, 400300
        // yields SessionRevoked with "User has been deactivated".
        val isError: Boolean = errorCode.isTokenRevokeError()
        val lastSessionRefreshResult : SessionRefreshResult = when {
            isError -> {
                Logger.d("Revoked error code. $errorCode")
                SessionRevoked(
                    SendbirdException(
                        when (errorCode) {
                            400300 -> "User has been deactivated"
                            400301 -> "User is not found"
                            else -> "Session token has been revoked"
                        },
                        errorCode,
                    ) // errorCode is Token Revoked errors, so SessionRevoked should be created.
                )
            }
            // The timestamp in lastRefreshedTs records the last successful refresh; a request made before it is
            // already satisfied, so no network call is made.
            requestTime < refresher.lastRefreshedTs.get() -> {
                Logger.d("already refreshed.")
                SessionRefreshed(false) // Already have SessionKey
            }
            else -> {
                // With no auth token the token-fetch step is skipped and only the session key is
                // renewed.
                if (refresher.authToken.isNullOrEmpty()) {
                    Logger.d("guest login.")
                    errorCode = 400309
                }
                var result: SessionRefreshResult? = null
                val currentAccessToken = Ref.ObjectRef<String?>()
                var tokenRefreshed = false
                var retryCount = 0
                // At most three passes. A break that leaves result null happens only after
                // onNewSession accepts a key, and every other break sets result.
                while (retryCount < 3) {
                    retryCount++
                    Logger.d("retryCount : $retryCount,  tokenExpired : ${errorCode == 400302}, keyExpired : ${errorCode == 400309}")
                    if (errorCode == 400302) {
                        try {
                            currentAccessToken.element = fetchNewToken()
                        } catch (e2: SendbirdException) {
                            Logger.d("fetch token exception: $e2")
                            result = SessionRefreshError(
                                e2
                            ) // failed to get new access token
                            break
                        }
                        val accessToken = currentAccessToken.element
                        // A successful fetch that yields no token means the app declined, and it
                        // is reported as revoked rather than as an error.
                        if (accessToken == null) {
                            Logger.i("App declined to refresh the session")
                            result = SessionRevoked(
                                SendbirdException(
                                    "App declined to refresh the session",
                                    800500
                                )
                            )
                            break
                        } else {
                            // success to get new access token
                            refresher.authToken = accessToken
                            // Switches this same pass to key renewal with the new token;
                            // tokenRefreshed marks that a later expiration error concerns this
                            // token.
                            errorCode = 400309
                            Logger.i("token refresh done")
                            tokenRefreshed = true
                        }
                    }
                    when (errorCode) {
                        400309 -> {
                            try {
                                val newKey = refreshSession()
                                Logger.d("refresh done: $newKey")
                                if (newKey != null) {
                                    val handler = refresher.handler
                                    // The key counts only if the handler accepts it; a null
                                    // handler or a false reply falls through to the error below.
                                    if (handler?.onNewSession(newKey) ?: false) {
                                        errorCode = 0
                                        // Later tasks whose requestTime is before this timestamp
                                        // return SessionRefreshed(false) without a network call.
                                        refresher.lastRefreshedTs.set(System.currentTimeMillis())
                                        Logger.i("refreshed on : " + refresher.lastRefreshedTs.get())
                                        break
                                    }
                                }
                                Logger.d("Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)")
                                result =
                                    SessionRefreshError(
                                        SendbirdException(
                                            "Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)",
                                            800502
                                        )
                                    )
                                break
                            } catch (e3: SendbirdException) {
                                Logger.dev("refresh exception: $e3")
                                // An expiration error sets errorCode and lets the loop retry, so
                                // 400302 sends the next pass back to token fetch. Trace: starting
                                // at 400302, the fetch succeeds, then renewal throws 400302 with
                                // tokenRefreshed true, so the new token is reported invalid
                                // instead of being retried.
                                if (e3.code.isSessionExpirationError()) {
                                    errorCode = e3.code

                                    // if the token was just refreshed, an expired token here means the new token was invalid.
                                    if (tokenRefreshed) {
                                        if (errorCode == 400302) {
                                            Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                                            result = SessionRefreshError(
                                                SendbirdException(
                                                    "Invalid token passed on from SessionHandler.onSessionTokenRequired().",
                                                    800502
                                                )
                                            )
                                            break
                                        }
                                    }
                                } else if (e3.code.isTokenRevokeError()) {
                                    Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                                    result = SessionRevoked(
                                        e3
                                    ) // errorCode is Token Revoked errors, so SessionRevoked should be created.
                                    break
                                }
                            }
                        }
                    }
                }
                when {
                    result != null -> result
                    // Reached when three passes ended still needing a token or key, for example
                    // three renewals that each threw a code that was neither an expiration nor a
                    // revoke error.
                    retryCount >= 3 && (errorCode == 400309 || errorCode == 400302) -> {
                        Logger.d("Max retry for updating session key has exceeded.")
                        SessionRefreshError(
                            SendbirdException(
                                "Max retry for updating session key has exceeded.",
                                800502
                            ) // failed to update session key
                        )
                    }
                    else -> SessionRefreshed(true) // success to refresh Session
                }
            }
        }

        Logger.d("refresh session result: $lastSessionRefreshResult, queued count: ${refresher.executor.count()}")
        refresher.handler?.onRefreshSessionTaskFinished(lastSessionRefreshResult)
        return lastSessionRefreshResult
    }
}
