/*
 * Keeps one app-wide Sendbird connection handler registration and connects or disconnects the
 * logged-in session user. The shared isConnectionAdded flag links addConnectionHandler and
 * removeConnectionHandler: a successful add turns further adds into no-ops until a removal
 * succeeds. connectSdk reports through a single callback, with the SDK's own result in the first
 * two arguments and a synchronous throw in the third. connectSendbird checks the session user id
 * and the current state before calling connectSdk.
 */
package com.weldelin.dabang.feature.chat.utils

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.user.User

object ConnectionManager {

    const val KEY_CONNECTION = "dabang_sendbird_connection"
    /**
     * Process-wide flag that is set only after the SDK accepts a handler and cleared only by a
     * removal that does not throw. While it is true, addConnectionHandler ignores every
     * identifier, not just the one already registered.
     */
    var isConnectionAdded = false

    /**
     * process will add ConnectionHandler with tag [identifier]
     * if/else used for trigger event just once
     * if Sendbird is not initialized yet, it is initialized first and the handler added from there
     */
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        if (!isConnectionAdded) {
            try {
                SendbirdChat.addConnectionHandler(identifier, handler)
                isConnectionAdded = true
            } catch (e: Exception) {
                // If the SDK is not yet initialized, it is initialized and this method runs again
                // from the init callback. Outside the test environment the exception is still
                // recorded below, after the retry has been scheduled.
                if (SendBirdUtils.isSendbirdNotInitialized(e.message)) {
                    if (ApplicationProvider.isRunningOnTestEnvironment) {
                        return
                    }
                    SendBirdUtils.initSendbirdSdk(ApplicationProvider.getContext()) {
                        addConnectionHandler(identifier, handler)
                    }
                }
                FirebaseApplication.recordException(e)
            }
        }
    }

    /**
     * Process connect to Sendbird
     */
    fun connectSdk(
        userId: String, callBack: ((
            user: User?,
            sendbirdException: SendbirdException?,
            exception: Exception?,
        ) -> Unit)?
    ) {
        try {
            SendbirdChat.connect(userId, DormeLorSession.sendbirdToken) { user, e ->
                callBack?.invoke(user, e, null)
            }
        } catch (e: Exception) {
            // A synchronous throw from connect leaves the user and the Sendbird error as null and
            // passes the exception in the third slot.
            callBack?.invoke(null, null, e)
        }
    }

    /**
     * validate the current user id before connecting in [connectSendbird]
     */
    fun connectSendbird(result: (user: User?, e: SendbirdException?) -> Unit) {
        val userId = DormeLorSession.currentUserId.toString()
        // Example: a session id of 0 becomes "0", which parses to 0 and fails this check, so the
        // caller gets an error with code 0.
        if (userId.toInt() > 0) {
            if (!isSendbirdConnected()) {
                connectSdk(userId, { user, e, _ ->
                    result.invoke(user, e)
                })
            } else {
                // When the state is already OPEN, the result is invoked with both arguments null
                // and no connect call is made.
                result.invoke(null, null)
            }
        } else {
            result.invoke(null, SendbirdException("User tidak di temukan", 0))
        }
    }

    fun disconnectSendbird(result: (() -> Unit)? = null) {
        try {
            // The handler is removed right after the disconnect is requested, not in its callback.
            // If disconnect throws, the exception is swallowed and the removal is skipped.
            SendbirdChat.disconnect { result?.invoke() }
            removeConnectionHandler(KEY_CONNECTION)
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * Only OPEN counts as connected, so CONNECTING or a pending reconnect reads as false.
     */
    fun isSendbirdConnected() = SendbirdChat.getConnectionState() == ConnectionState.OPEN

    fun removeConnectionHandler(identifier: String) {
        try {
            SendbirdChat.removeConnectionHandler(identifier)
            isConnectionAdded = false
        } catch (e: Exception) {
            if (!ApplicationProvider.isRunningOnTestEnvironment)
                FirebaseApplication.recordException(e)
        }
    }
}
