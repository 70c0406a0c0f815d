package com.weldelin.dabang.feature.chat.utils

import android.content.Context
import com.weldelin.dabang.feature.chat.interfaces.DabangSendbirdConnection
import com.weldelin.dabang.feature.chat.interfaces.MessageCountListener
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.interfaces.RConfigKey
import com.sendbird.android.SendBird
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.UserUpdateParams

/**
 * The chat SDK's set-up and the app-wide chat listeners: the unread-count listener of the home
 * screen and the connection of the open channel list.
 */
object SendBirdUtils {
    private var messageCountListener: MessageCountListener? = null
    private var sendbirdConnection: DabangSendbirdConnection? = null

    @get:JvmName("dabangSendbirdConnection")
    val dabangSendbirdConnection: DabangSendbirdConnection?
        get() = sendbirdConnection

    fun getDabangSendbirdConnection(): DabangSendbirdConnection? = sendbirdConnection

    fun setDabangSendbirdConnection(connection: DabangSendbirdConnection?) {
        sendbirdConnection = connection
    }

    fun getMessageCountSendbird(): MessageCountListener? = messageCountListener

    fun setMessageCountSendbird(listener: MessageCountListener?) {
        messageCountListener = listener
    }

    /** True for the SDK's errors about a missing or unfinished SendbirdChat.init(). */
    fun isSendbirdNotInitialized(message: String?): Boolean =
        message?.contains("SendbirdChat.init()") == true

    /** Starts the SDK with the application id from Remote Config; [onInitialized] runs once it succeeded. */
    fun initSendbirdSdk(context: Context, onInitialized: (() -> Unit)? = null) {
        val appId = RemoteConfig.getString(RConfigKey.APP_ID_SENDBIRD)
        SendbirdChat.init(InitParams(appId, context.applicationContext, false), object : InitResultHandler {
            override fun onMigrationStarted() {}

            override fun onInitFailed(e: SendbirdException) {}

            override fun onInitSucceed() {
                onInitialized?.invoke()
            }
        })
    }

    fun updateCurrentUserProfile(name: String? = null, pictureUrl: String? = null, result: (SendbirdException?) -> Unit) {
        ConnectionManager.connectSendbird { _, e ->
            if (e != null) {
                result(e)
                return@connectSendbird
            }
            val params = UserUpdateParams().apply {
                nickname = name
                profileImageUrl = pictureUrl
            }
            SendbirdChat.updateCurrentUserInfo(params) { error -> result(error) }
        }
    }

    /** Registers the device's push token for the current user; the session remembers a success. */
    fun registerPushTokenUser(notificationToken: String, result: (Exception?) -> Unit) {
        if (DormeLorSession.sendbirdToken.isBlank()) {
            result(SendbirdException("Access Token Invalid", 400302))
            return
        }
        ConnectionManager.connectSendbird { _, e ->
            if (e != null) {
                result(e)
                return@connectSendbird
            }
            SendBird.registerPushTokenForCurrentUser(notificationToken) { _, error ->
                if (error == null) DormeLorSession.isNotificationSendbirdRegistered = true
                result(error)
            }
            SendBird.setPushTriggerOption(SendBird.PushTriggerOption.ALL) { }
        }
    }

    /** Unregisters the push token and disconnects; [result] gets the unregistration's error. */
    fun logoutSendBird(result: (Exception?) -> Unit) {
        SendBird.unregisterPushTokenForCurrentUser(DormeLorSession.notifToken) { error ->
            DormeLorSession.isNotificationSendbirdRegistered = false
            SendbirdChat.disconnect { result(error) }
        }
    }

    /**
     * Two-argument form for the logout handlers: the chat session is closed whether or not
     * unregistering the push token failed, so the flag is always false.
     */
    fun logoutSendBird(result: (SendbirdException?, Boolean) -> Unit) =
        logoutSendBird { error -> result(error as? SendbirdException, false) }

    /** The number of the current user's channels with unread messages. */
    fun getTotalUnreadMessage(result: (Int) -> Unit) {
        getTotalUnreadMessage(result) { }
    }

    fun getTotalUnreadMessage(result: (Int) -> Unit, onError: (SendbirdException?) -> Unit) {
        ConnectionManager.connectSendbird { _, e ->
            if (e != null) {
                onError(e)
                return@connectSendbird
            }
            SendbirdChat.getTotalUnreadChannelCount { count, error ->
                if (error == null) result(count) else onError(error)
            }
        }
    }
}
