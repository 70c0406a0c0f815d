/*
 * Connects the logged-in app user to SendBird chat and publishes the outcome as LiveData.
 * connectServer reloads the user id and token from DabangApp, registers this object as handler
 * under KEY_CONNECTION, and connects. onConnected tracks each attempt, stores the SendBird user,
 * sets connectionState, and retries once on two error codes. disconnectServer and the close
 * methods unregister the handler.
 */
package com.weldelin.dabang.sendbird

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User

class ConnectionSendbirdManager(context: Context, dabangApp: DabangApp): SendBird.ConnectHandler, SendBird.ConnectionHandler, SendBird.DisconnectHandler{
    companion object {
        const val KEY_CONNECTION = "dabang_sendbird_connection"
        const val KEY_USER_UNIDENTIFIED = 1
        const val KEY_SENDBIRD_CONNECTED = 2
        const val KEY_SENDBIRD_DISCONNECTED = 3

        /**
         * Reads the SDK's global state, so it reflects any open connection, not only one made by
         * an instance.
         */
        val isSendbirdConnected: Boolean
            get() = SendBird.getConnectionState() == SendBird.ConnectionState.OPEN
    }

    private var currentUser: User? = null
    val dabangApp: DabangApp
    /**
     * Holds "0" until credentials load, and isValidUserId rejects that value.
     */
    private var userId: String = "0"
    private var accessToken: String = ""
    /**
     * Set before the single retry and cleared on success or on the second failure, so a failing
     * code causes at most one extra connect.
     */
    private var isRetryingConnection = false

    /**
     * Holds 0 after init when logged in, otherwise no value, then one of the KEY_ state codes.
     */
    var connectionState = MutableLiveData<Int>()
    var connectionException = MutableLiveData<SendBirdException>()

    init {
        this.dabangApp = dabangApp
        if (this.dabangApp.isLoggedIn) {
            connectionState.value = 0
            userId = this.dabangApp.currentUserId.toString()
            accessToken = this.dabangApp.sessionManager.sendbirdToken ?: ""
        }
    }

    fun getCurrentUserSendbird(): User? {
        return this.currentUser
    }

    fun connectServer() {
        refreshCredentials()

        // Needs a positive id and a non-blank token; otherwise observers get KEY_USER_UNIDENTIFIED
        // and no connect is made.
        if (isValidUserId(this.userId) && !this.accessToken.isBlank()) {
            SendBird.addConnectionHandler(KEY_CONNECTION, this)

            // Skips connect while one is pending, though the handler is still registered.
            if (SendBird.getConnectionState() != SendBird.ConnectionState.CONNECTING) {
                SendBird.connect(this.userId, this.accessToken, this)
            }
        } else {
            connectionState.value = KEY_USER_UNIDENTIFIED
        }
    }

    /**
     * Runs on each connectServer so a login after construction is picked up; a null token becomes
     * empty and fails the blank check.
     */
    private fun refreshCredentials() {
        this.userId = this.dabangApp.currentUserId.toString()
        this.accessToken = this.dabangApp.sessionManager.sendbirdToken ?: ""
    }

    fun disconnectServer() {
        // The handler is removed even when a pending connect blocks the disconnect.
        if (SendBird.getConnectionState() != SendBird.ConnectionState.CONNECTING) {
            SendBird.disconnect(this)
        }
        SendBird.removeConnectionHandler(KEY_CONNECTION)
    }

    private fun isValidUserId(userId: String): Boolean {
        return userId.toInt() > 0
    }

    override fun onConnected(sendbirdUser: User?, e: SendBirdException?) {
        logIfDebug("Check onConnected")
        trackConnected(e)

        if (e == null) {
            isRetryingConnection = false
            currentUser = sendbirdUser
            connectionState.value = KEY_SENDBIRD_CONNECTED
        } else {
            connectionException.value = e

            // Retry the connection once on these SendBird error codes
            when(e.code) {
                // Example: a first 800200 failure sets the flag and reconnects; if that attempt
                // fails with either code, the flag clears and no retry follows.
                800200, 800102 -> if (isRetryingConnection) {
                    isRetryingConnection = false
                } else {
                    isRetryingConnection = true
                    this.connectServer()
                }
            }
        }
    }

    override fun onDisconnected() {
        connectionState.value = KEY_SENDBIRD_DISCONNECTED
    }

    override fun onReconnectStarted() {
        logIfDebug("Check onReconnectStarted")
    }

    override fun onReconnectSucceeded() {
        connectionState.value = KEY_SENDBIRD_CONNECTED
    }

    override fun onReconnectFailed() {
        logIfDebug("Check onReconnectFailed")
    }

    /**
     * Removes only this handler, while closeAllConnectionHandler clears every handler in the SDK.
     */
    fun closeConnectionHandler() {
        SendBird.removeConnectionHandler(KEY_CONNECTION)
    }

    fun closeAllConnectionHandler() {
        SendBird.removeAllConnectionHandlers()
    }

    private fun trackConnected(e: SendBirdException?) {
        // is_owner is null when logged out, and error_code is null on success.
        CoreTracking.trackEvent(
            "Sendbird Connected", hashMapOf(
                "status_connected" to (e == null),
                "interface" to "mobile-android",
                "is_owner" to (if(dabangApp.isLoggedIn) dabangApp.isLoggedInOwner else null),
                "error_code" to e?.code
            )
        )
    }
}
