// Stand-in for the Sendbird Chat SDK (not served by any registry): the SDK's entry point. No chat
// service is reached: init, connect and disconnect drive the one session of the in-process chat store
// (internal/channel/ChannelManager), and its answers come through the callbacks on the main looper.
package com.sendbird.android

import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.CountHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.UnreadMessageCountHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.GroupChannelTotalUnreadMessageCountParams
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.user.User

object SendbirdChat {
    internal val context = SendbirdContext()
    internal val channelManager = ChannelManager(context)
    private val connectionHandlers = Broadcaster<ConnectionHandler>()

    private const val NOT_INITIALIZED_MESSAGE = "SendbirdChat instance hasn't been initialized. Try SendbirdChat.init()."

    private fun notInitialized() = SendbirdException(NOT_INITIALIZED_MESSAGE, SendbirdError.ERR_INVALID_INITIALIZATION)

    private fun checkInitialized() {
        if (!context.isInitialized) throw notInitialized()
    }

    /** Whether init() has been called (the SDK's own sources read it). */
    internal val initCalled: Boolean
        get() = context.isInitialized

    /** Whether init() has finished (the SDK's own sources read it). */
    internal val isInitialized: Boolean
        get() = context.isInitialized

    /** The connected user's id, or null while no session is open (the SDK's own sources read it). */
    internal val currentUserId: String?
        get() = context.currentUser?.userId

    /** There is no local database to set up here, so its setup is always finished. */
    internal val isDatabaseSetupFinished: Boolean
        get() = true

    /** The connected user, or null while no session is open. */
    @JvmStatic
    val currentUser: User?
        get() = context.currentUser

    @JvmStatic
    fun getConnectionState(): ConnectionState = context.connectionState

    /** Keeps the application id of [params]; fails for a blank one. */
    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler?) {
        if (params.appId.isBlank()) {
            handler.runOnThreadOption { it.onInitFailed(SendbirdInvalidArgumentsException("App ID should contain a valid value.")) }
            return
        }
        val previous = context.initParams
        if (previous != null && previous.appId != params.appId) {
            // Another application: the session of the previous one ends.
            closeSession()
        }
        context.initParams = params
        handler.runOnThreadOption { it.onInitSucceed() }
    }

    /**
     * Opens the session of [userId] (the access token is not checked: there is no service to ask).
     * A session of another user is closed first.
     */
    @JvmStatic
    @JvmOverloads
    fun connect(userId: String, authToken: String? = null, handler: ConnectHandler?) {
        if (!context.isInitialized) {
            handler.runOnThreadOption { it.onConnected(null, notInitialized()) }
            return
        }
        if (userId.isBlank()) {
            handler.runOnThreadOption { it.onConnected(null, SendbirdInvalidArgumentsException("userId is empty.")) }
            return
        }
        val current = context.currentUser
        if (current != null && current.userId != userId) closeSession()
        context.connectionState = ConnectionState.CONNECTING
        val user = channelManager.user(userId).apply {
            isActive = true
            lastSeenAt = 0L
        }
        context.currentUser = user
        context.connectionState = ConnectionState.OPEN
        handler.runOnThreadOption { it.onConnected(user, null) }
        if (current?.userId != userId) {
            connectionHandlers.broadcast { listener -> listener.runOnThreadOption { it.onConnected(userId) } }
        }
    }

    /** Closes the session; the handler is told when it is closed. */
    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        closeSession()
        handler.runOnThreadOption { it.onDisconnected() }
    }

    private fun closeSession() {
        val user = context.currentUser
        context.connectionState = ConnectionState.CLOSED
        context.currentUser = null
        if (user != null) {
            user.lastSeenAt = System.currentTimeMillis()
            connectionHandlers.broadcast { listener -> listener.runOnThreadOption { it.onDisconnected(user.userId) } }
        }
    }

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        checkInitialized()
        connectionHandlers.subscribe(identifier, handler)
    }

    @JvmStatic
    fun removeConnectionHandler(identifier: String): ConnectionHandler? {
        checkInitialized()
        return connectionHandlers.unsubscribe(identifier)
    }

    @JvmStatic
    fun removeAllConnectionHandlers() {
        checkInitialized()
        connectionHandlers.clearAllSubscription(true)
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: BaseChannelHandler) {
        checkInitialized()
        channelManager.channelHandlers.subscribe(identifier, handler)
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String): BaseChannelHandler? {
        checkInitialized()
        return channelManager.channelHandlers.unsubscribe(identifier)
    }

    /** The number of the current user's group channels that hold unread messages. */
    @JvmStatic
    fun getTotalUnreadChannelCount(handler: CountHandler?) {
        val error = channelManager.connectionError()
        val count = if (error == null) channelManager.groupChannelsOf(context.currentUserId).count { it.unreadMessageCount > 0 } else 0
        handler.runOnThreadOption { it.onResult(count, error) }
    }

    /**
     * The number of unread messages in the current user's group channels (of the custom types of
     * [params], when it names any). There are no feed channels here, so the feed count is 0.
     */
    @JvmStatic
    fun getTotalUnreadMessageCount(params: GroupChannelTotalUnreadMessageCountParams, handler: UnreadMessageCountHandler?) {
        val error = channelManager.connectionError()
        val customTypes = params.channelCustomTypes
        val count = if (error == null) {
            channelManager.groupChannelsOf(context.currentUserId)
                .filter { customTypes.isNullOrEmpty() || it.customType in customTypes }
                .sumOf { it.unreadMessageCount }
        } else 0
        handler.runOnThreadOption { it.onResult(count, 0, error) }
    }

    /** Changes the current user's nickname and profile picture (those that [params] sets). */
    @JvmStatic
    fun updateCurrentUserInfo(params: UserUpdateParams, handler: CompletionHandler?) {
        val error = channelManager.connectionError()
        if (error == null) {
            context.currentUser?.let { user ->
                params.nickname?.let { user.nickname = it }
                params.profileImageUrl?.let { user.profileUrl = it }
            }
        }
        handler.runOnThreadOption { it.onResult(error) }
    }
}
