/*
 * Connects the session user to Sendbird and publishes the result through LiveData: a numeric
 * state, the latest SDK error and errors that will not be retried. init takes the session user and
 * token and sets the state to 0 for logged-in users. connectServer reads the session again,
 * registers this instance through ConnectionManager under the shared key and starts connect. Each
 * connect result then goes to sendbirdOnConnected, which tracks it, updates the state and retries
 * once for some codes. The SDK callbacks push state codes on reconnect success and on disconnect.
 * Failures to load group channels are logged separately.
 */
package com.weldelin.dabang.feature.chat.utils

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.user.User

/**
 * All instances register under the same ConnectionManager key, so while that flag is set only the
 * instance that registered first gets connection callbacks.
 */
class ConnectionSendbirdManager : ConnectionHandler, DisconnectHandler {
    companion object {
        /**
         * State values published in connectionState; init sets 0 for a logged-in session before
         * any of these is posted.
         */
        const val KEY_USER_UNIDENTIFIED = 1
        const val KEY_SENDBIRD_CONNECTED = 2
        const val KEY_SENDBIRD_DISCONNECTED = 3
        const val LOAD_SENDBIRD_ERROR = "Load Sendbird Error"
        
        val connectionIssueCodes = arrayOf<Int>(
            800101,
            800180,
            800190,
            800210,
            800220,
            800103
        )

        fun isSendbirdConnected() = SendbirdChat.getConnectionState() == ConnectionState.OPEN
        
        fun trackLoadGroupChannelErrorStatic(context: Context, exception: Exception?, sourceAction: String = "navbar_owner") {
            // Builds a short-lived instance only to reach the tracking method. Its init reads the
            // session but does not connect.
            ConnectionSendbirdManager().trackLoadGroupChannelError(context, exception, sourceAction)
        }
    }

    private var userId = "0"
    /**
     * Ensures the listed connect error codes trigger at most one automatic connectServer call in a
     * row.
     */
    private var isRetryingConnection = false
    var token = ""
        private set

    /**
     * Written with setValue here, so connectServer, the connect callback and the reconnect and
     * disconnect callbacks must run on the main thread.
     */
    var connectionState: MutableLiveData<Int> = MutableLiveData()
    var connectionException: MutableLiveData<SendbirdException> = MutableLiveData()
    /**
     * Starts as null and is written with postValue, so it can be updated from any thread.
     */
    val failedConnectException = MutableLiveData<SendbirdException>(null)

    init {
        if (DormeLorSession.isLoggedIn) {
            connectionState.value = 0
            userId = DormeLorSession.currentUserId.toString()
            token = DormeLorSession.sendbirdToken
        }
    }

    fun closeAllConnectionHandler() {
        try {
            // Removes every registered handler, including ones added outside this class, then
            // resets ConnectionManager's flag so the next connectServer can register again.
            SendbirdChat.removeAllConnectionHandlers()
            ConnectionManager.removeConnectionHandler(ConnectionManager.KEY_CONNECTION)
        } catch (e: Exception) {
            if (!ApplicationProvider.isRunningOnTestEnvironment)
                FirebaseApplication.recordException(e)
        }
    }

    /**
     * process to connect the current user to Sendbird and register this as connection handler.
     * retried from [sendbirdOnConnected]
     */
    fun connectServer(callBack: ((
        user: User?,
        sendbirdException: SendbirdException?,
        exception: Exception?,
    ) -> Unit)? = null) {
        userId = DormeLorSession.currentUserId.toString()
        token = DormeLorSession.sendbirdToken

        // Example: a user id of "0" or a blank token skips registration and connect and publishes
        // KEY_USER_UNIDENTIFIED (1).
        if (userId.toInt() > 0 && token.isNotBlank()) {

            ExpiredGroupModel.expiredChatExecutionDate =
                RemoteConfig.getString("expired_chat_execution_date")
            // This is a no-op while ConnectionManager already holds a registration from any
            // instance.
            ConnectionManager.addConnectionHandler(ConnectionManager.KEY_CONNECTION, this)

            // While a connection is already in progress, no new connect is started and callBack is
            // never invoked.
            if (SendbirdChat.getConnectionState() != ConnectionState.CONNECTING) {
                // sendbirdOnConnected runs before the caller's callback, so the state and any
                // retry are already under way when the caller sees the result.
                ConnectionManager.connectSdk(userId) { user, error, exception ->
                    sendbirdOnConnected(user, error)
                    callBack?.invoke(user, error, exception)
                }
            }

        } else {
            connectionState.value = KEY_USER_UNIDENTIFIED
        }
    }

    fun disconnectServer() {
        if (isSendbirdConnected()) {
            // Passing this as the DisconnectHandler makes onDisconnected() publish
            // KEY_SENDBIRD_DISCONNECTED. The handler is removed even when no disconnect was
            // needed.
            SendbirdChat.disconnect(this)
        }
        ConnectionManager.removeConnectionHandler(ConnectionManager.KEY_CONNECTION)
    }

    override fun onDisconnected(userId: String) {}

    override fun onReconnectStarted() {}

    /**
     * Only a successful reconnect changes the state; reconnect start and reconnect failure publish
     * nothing.
     */
    override fun onReconnectSucceeded() {
        connectionState.value = KEY_SENDBIRD_CONNECTED
    }

    override fun onReconnectFailed() {}

    override fun onDisconnected() {
        connectionState.value = KEY_SENDBIRD_DISCONNECTED
    }

    /**
     * No action needed here.
     *
     * @param userId The unique ID of the user.
     */
    override fun onConnected(userId: String) {}

    fun sendbirdOnConnected(user: User?, e: SendbirdException?) {
        // is_owner is null for logged-out sessions, and error_code is null on success.
        val dataLog = hashMapOf(
            "status_connected" to (e == null),
            "interface" to "mobile-android",
            "is_owner" to if (DormeLorSession.isLoggedIn) DormeLorSession.isLoggedInOwner else null,
            "error_code" to if (e != null) e.code else null
        )
        CoreTracking.trackEvent(
            ApplicationProvider.getContext(), "Sendbird Connected", dataLog
        )

        if (e == null) {
            // A success clears the retry guard, so a later failure with a listed code can retry
            // again.
            isRetryingConnection = false
            connectionState.value = KEY_SENDBIRD_CONNECTED
        } else {
            val context = ApplicationProvider.getContext()
            // The SDK is initialized again on every connect error, before the retry decision.
            SendBirdUtils.initSendbirdSdk(context)
            connectionException.value = e

            // Trace for 800100: the first failure sets the guard and calls connectServer. If that
            // attempt fails with a listed code, the guard is cleared and no further retry happens.
            // Listed codes are never posted to failedConnectException; every other code is.
            when (e.code) {
                // These codes retry once through connectServer, which reads the session again.
                800200,
                800102,
                800100 -> if (isRetryingConnection) {
                    isRetryingConnection = false
                } else {
                    isRetryingConnection = true
                    connectServer()
                }
                else -> failedConnectException.postValue(e)
            }

            // Every error is recorded, including ones that trigger a retry.
            FirebaseApplication.recordException(e)
        }
    }
    
    fun trackLoadGroupChannelError(context: Context, exception: Exception?, sourceAction: String = "navbar_owner") {
        // A null exception produces no event and no record.
        exception?.let { excetion ->
            val dataLog = hashMapOf(
                "interface" to "mobile-android",
                "error_message" to when (excetion) {
                    is SendbirdException -> {
                        // Example: a SendbirdException with code 400 and message "x" gives
                        // "SendbirdError: 400 - x", while IllegalStateException("boom") gives
                        // "IllegalStateException: boom".
                        val errorCode = excetion.code
                        val errorMessage = excetion.message ?: "Unknown error"
                        "SendbirdError: $errorCode - $errorMessage"
                    }
                    else -> "${excetion::class.java.simpleName}: ${excetion.message ?: excetion.toString()}"
                },
                "is_owner" to if (DormeLorSession.isLoggedIn) DormeLorSession.isLoggedInOwner else null,
                "source_action" to sourceAction,
                "user_id" to DormeLorSession.currentUserId,
                "is_logged_in" to DormeLorSession.isLoggedIn,
            )
            CoreTracking.trackEvent(context, LOAD_SENDBIRD_ERROR, dataLog)
            FirebaseApplication.recordException(excetion)
        }
    }
}
