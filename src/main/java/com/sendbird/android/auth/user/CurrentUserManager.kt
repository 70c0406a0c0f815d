package com.sendbird.android.auth.user

import android.content.Context

import com.google.gson.JsonParser
import com.sendbird.android.auth.AuthAppInfo
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.handler.AuthUserEventHandler
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.Publisher
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandListener
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.user.UpdateUserInfoMultipartRequest
import com.sendbird.android.auth.network.commands.api.user.UpdateUserInfoRequest
import com.sendbird.android.auth.network.commands.api.user.moderation.BlockUserRequest
import com.sendbird.android.auth.network.commands.api.user.moderation.UnblockUserRequest
import com.sendbird.android.auth.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectingCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveUnreadCountCommand
import com.sendbird.android.auth.network.commands.ws.UserEventCommand
import com.sendbird.android.auth.network.connection.ConnectionConfig
import com.sendbird.android.auth.pref.LocalCachePrefs
import com.sendbird.android.auth.pref.UserLifecyclePrefs
import com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus
import com.sendbird.android.auth.push.AuthPushTokenType
import com.sendbird.android.auth.result.DoNotDisturbResult
import com.sendbird.android.auth.result.FriendChangeLogsResult
import com.sendbird.android.auth.result.PushTokenResult
import com.sendbird.android.auth.result.SnoozePeriodResult
import com.sendbird.android.exception.SendbirdException

import unnamed.CurrentUserResponseHandler
import unnamed.FriendManagerFactory
import unnamed.FriendsDiscoveredBroadcast
import unnamed.PushManagerProvider
import unnamed.ResultCallbackHandler
import unnamed.UnreadCountChangedEvent

/**
 * Holds the current user, caches its login info locally and proxies friend and push requests.
 */
internal class CurrentUserManager(
    val applicationContext: Context,
    val context: SendbirdAuthContext,
    val broadcaster: Broadcaster<AuthUserEventHandler> = Broadcaster(),
    internal val commandListener: CommandListener
) : Publisher<AuthUserEventHandler>, UserCacheDelegate, CommandListener {
    val unreadMessageCount: AuthUnreadMessageCount = AuthUnreadMessageCount()

    /**
     * Friend manager
     */
    private val friendManagerLazy: Lazy<FriendManager> = lazy(FriendManagerFactory(this))

    /**
     * Push manager
     */
    private val pushManagerLazy: Lazy<PushManager> = lazy(PushManagerProvider(this))

    /**
     * Returns user's friend manager.
     */
    val friendManager: FriendManager get() = friendManagerLazy.value

    /**
     * Returns user's push manager.
     */
    val pushManager: PushManager get() = pushManagerLazy.value

    /**
     * Read live from the context on every access, so each proxied call below uses whoever is the
     * current user at call time, which may be null.
     */
    val currentUser: AuthUser? get() = context.currentUser

    override fun onCommand(command: Command) {
        Logger.dev("onCommand(command: $command)")
        when (command) {
            is ConnectionCommand -> {
                when (command) {
                    is AuthenticatingCommand, is ReconnectingCommand -> {
                        // A missing stored base falls back to Long.MAX_VALUE, which lets the first
                        // positive lastConnectedAt in saveLoginInfo always replace it.
                        context.changelogBaseTs =
                            LocalCachePrefs.getLong("KEY_CHANGELOG_BASE_TS")
                                ?: Long.MAX_VALUE
                    }

                    is LogoutCommand -> {
                        // On logout the user lifecycle prefs are cleared, the unread count is
                        // reset and the push manager is told, in that order.
                        UserLifecyclePrefs.clearAll()
                        unreadMessageCount.init()
                        pushManager.onLogout()
                    }
                    else -> {}
                }
            }

            is UserEventCommand -> {
                // Only FRIEND_DISCOVERED events are handled here. All other user event categories
                // are ignored.
                if (command.userEvent.category == UserEventCategory.FRIEND_DISCOVERED) {
                    val discoveries = command.userEvent.friendDiscoveries
                    // An empty discovery list is never broadcast.
                    if (discoveries.isNotEmpty()) {
                        broadcaster.broadcast(
                            FriendsDiscoveredBroadcast(discoveries)
                        )
                    }
                }
            }

            is ReceiveUnreadCountCommand -> {
                // Handlers are notified only when update reports that the unread counts actually
                // changed.
                if (unreadMessageCount.update(command.json)) {
                    broadcaster.broadcast(
                        UnreadCountChangedEvent(this)
                    )
                }
            }
        }
    }

    override fun setUserInfoFromCache(): Boolean {
        with(context) {
            Logger.dev("setUserInfoFromCache: useCaching: $useLocalCache")
            // With no cached user, nothing else is restored and the method reports failure.
            currentUser = userFromCache() ?: return false
            with(LocalCachePrefs) {
                // set app info
                val appInfoJsonStr = getString("KEY_CURRENT_APP_INFO")
                // A missing or empty app info string leaves the existing appInfo as it is and does
                // not fail the restore.
                if (!appInfoJsonStr.isNullOrEmpty()) {
                    try {
                        appInfo = AuthAppInfo(JsonParser.parseString(appInfoJsonStr).asJsonObject)
                    } catch (e: Exception) {
                        // App info that cannot be parsed fails the whole restore. By this point
                        // currentUser has already been set from the cache.
                        return false
                    }
                }

                // set connection config
                val configJsonStr = getString("KEY_CONNECTION_CONFIG")
                // The connection config is parsed without a try/catch, so a malformed stored
                // string throws out of this method instead of returning false.
                if (!configJsonStr.isNullOrEmpty()) {
                    connectionConfig = ConnectionConfig(JsonParser.parseString(configJsonStr))
                }
            }
            // Returns true once a cached user was found and any stored app info parsed.
            return true
        }
    }

    /**
     * Reads the current user saved in local storage, if local caching is enabled.
     */
    fun userFromCache(): AuthUser? {
        Logger.dev("userFromCache: useCaching: ${context.useLocalCache}")
        // When local caching is off, this always returns null, whatever is stored.
        if (!context.useLocalCache) return null
        var user: AuthUser? = null
        val userJsonStr = LocalCachePrefs.getString("KEY_CURRENT_USER")
        // A missing or empty stored string yields null.
        if (!userJsonStr.isNullOrEmpty()) {
            val elUser = JsonParser.parseString(userJsonStr)
            // Stored JSON that parses but is not an object is treated as no user.
            if (!elUser.isJsonObject) {
                Logger.w("Saved user is not in json object form.")
                return null
            }
            val cachedUser = AuthUser(context, elUser.asJsonObject)
            Logger.dev("User from cache: ${cachedUser.userId}")
            user = cachedUser
        }
        return user
    }

    /* proxies */
    override fun subscribe(key: String, listener: AuthUserEventHandler, isInternal: Boolean) =
        broadcaster.subscribe(key, listener, isInternal)

    override fun subscribe(listener: AuthUserEventHandler) = broadcaster.subscribe(listener)

    override fun unsubscribe(key: String) = broadcaster.unsubscribe(key)

    override fun unsubscribe(listener: AuthUserEventHandler) = broadcaster.unsubscribe(listener)

    override fun clearAllSubscription(clearInternal: Boolean) =
        broadcaster.clearAllSubscription(clearInternal)

    fun updateCurrentUserInfo(
        request: Either<UpdateUserInfoRequest, UpdateUserInfoMultipartRequest>,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        // Both request variants are PutRequests, so either side of the Either is sent the same
        // way.
        val pushRequest: PutRequest = when (request) {
            is Either.Left -> request.value
            is Either.Right -> request.value
        }
        // The response is handled by CurrentUserResponseHandler with the argument 1. The
        // preferred-language update uses 2 and blockUser uses 0.
        context.requestQueue.send(
            request = pushRequest,
            responseHandler = CurrentUserResponseHandler(this, handler as ((Any?) -> Unit)?, 1)
        )
    }

    /**
     * Updates whether the user allows friend discovery.
     *
     * @param allow Set it to `true` to allow friend discovery features, `false` to disallow.
     * @param handler Returns the result of the update.
     */
    fun allowFriendDiscovery(
        allow: Boolean,
        handler: ((SendbirdException?) -> Unit)?
    ) = friendManager.allowFriendDiscovery(currentUser, allow, handler)

    /**
     * Gets whether the user allows friend discovery.
     *
     * @param handler Returns a boolean that indicates whether the user allows friend discovery.
     */
    fun getAllowFriendDiscovery(
        handler: ((Either<Boolean, SendbirdException>) -> Unit)?
    ) = friendManager.getAllowFriendDiscovery(currentUser, handler)

    /**
     * Adds friends for the current user.
     *
     * @param userIds A list of user IDs to add as friend of the current user.
     * @param handler Returns the added users or an error.
     */
    fun addFriends(
        userIds: List<String>,
        handler: ((Either<List<AuthUser>, SendbirdException>) -> Unit)?
    ) = friendManager.addFriends(currentUser, userIds, handler)

    /**
     * Uploads the friend discoveries.
     *
     * @param discoveryMap A Map of discovery keys to discovery values.
     * @param handler Returns the result of the upload.
     */
    fun uploadFriendDiscoveries(
        discoveryMap: Map<String, String>,
        handler: ((SendbirdException?) -> Unit)?
    ) = friendManager.uploadFriendDiscoveries(currentUser, discoveryMap, handler)

    /**
     * Deletes friends.
     *
     * @param userIds A list of user IDs to delete from the current user's friend list.
     * @param handler Returns the result of the deletion.
     */
    fun deleteFriends(
        userIds: List<String>,
        handler: ((SendbirdException?) -> Unit)?
    ) = friendManager.deleteFriends(currentUser, userIds, handler)

    /**
     * Deletes a friend.
     *
     * @param userId A user ID to delete from the current user's friend list.
     * @param handler Returns the result of the deletion.
     */
    fun deleteFriend(
        userId: String,
        handler: ((SendbirdException?) -> Unit)?
    ) = friendManager.deleteFriend(currentUser, userId, handler)

    /**
     * Deletes the discoveries.
     *
     * @param discoveryKeys A list of discovery keys.
     * @param handler Returns the result of the deletion.
     */
    fun deleteFriendDiscoveries(
        discoveryKeys: List<String>,
        handler: ((SendbirdException?) -> Unit)?
    ) = friendManager.deleteFriendDiscoveries(currentUser, discoveryKeys, handler)

    /**
     * Deletes a discovery by the given discovery key.
     *
     * @param discoveryKey A discovery key to be deleted.
     * @param handler Returns the result of the deletion.
     */
    fun deleteFriendDiscovery(
        discoveryKey: String,
        handler: ((SendbirdException?) -> Unit)?
    ) = friendManager.deleteFriendDiscovery(currentUser, discoveryKey, handler)

    /**
     * Gets the data for changelog.
     *
     * @param token If present, gets the result after the given token.
     * @param handler Returns a results of changelog handler.
     */
    fun getFriendChangeLogsByToken(
        token: String?,
        handler: ((Either<FriendChangeLogsResult, SendbirdException>) -> Unit)?
    ) = friendManager.getFriendChangeLogsByToken(currentUser, token, handler)

    /**
     * Registers the push token against the server.
     *
     * @param type The type of the push token.
     * @param token The current device push token.
     * @param unique A flag indicating whether to unregister all previous push tokens of the current user.
     * @param alwaysPushOn A flag indicating whether to always receive push notifications.
     * @param isInternal A flag indicating whether the registration is made internally.
     * @param handler Returns a push token registration status and a Sendbird exception result.
     */
    fun registerPushToken(
        type: AuthPushTokenType,
        token: String,
        unique: Boolean,
        alwaysPushOn: Boolean,
        isInternal: Boolean,
        handler: ((AuthPushTokenRegistrationStatus, SendbirdException?) -> Unit)?
    ) = pushManager.registerPushToken(currentUser, type, token, unique, alwaysPushOn, isInternal, handler)

    /**
     * Returns the push token that is waiting to be registered.
     */
    fun getPendingPushToken(): String? {
        // Reading this creates the push manager if it has not been created yet.
        return pushManager.pendingPushToken
    }

    /**
     * Unregisters a push token against the server.
     *
     * @param type The type of the push token.
     * @param token The push token to unregister.
     * @param handler Returns the result of the unregistration.
     */
    fun unregisterPushToken(
        type: AuthPushTokenType,
        token: String,
        handler: ((SendbirdException?) -> Unit)?
    ) = pushManager.unregisterPushToken(currentUser, type, token, handler)

    /**
     * Unregisters all push tokens of the current user.
     *
     * @param handler Returns the result of the unregistration.
     */
    fun unregisterAllPushTokens(
        handler: ((SendbirdException?) -> Unit)?
    ) = pushManager.unregisterAllPushTokens(currentUser, handler)

    /**
     * Gets the push token information by token.
     *
     * @param token If present, gets the result after the given token.
     * @param type The type of the push token.
     * @param handler Returns push token information.
     */
    fun getMyPushTokensByToken(
        token: String?,
        type: AuthPushTokenType,
        handler: ((Either<PushTokenResult, SendbirdException>) -> Unit)?
    ) = pushManager.getMyPushTokensByToken(currentUser, token, type, handler)

    /**
     * Gets do-not-disturb configuration.
     */
    fun getDoNotDisturb(handler: ((Either<DoNotDisturbResult, SendbirdException>) -> Unit)?) {
        pushManager.getDoNotDisturb(currentUser, handler)
    }

    /**
     * Sets do-not-disturb option.
     *
     * @param doNotDisturbOn Sets whether to activate the do-not-disturb feature.
     * @param startHour The start hour.
     * @param startMin The start minute.
     * @param endHour The end hour when the do-not-disturb feature finishes.
     * @param endMin The end minute when the do-not-disturb feature finishes.
     * @param timezone The timezone.
     * @param handler Returns the result of the update.
     */
    fun setDoNotDisturb(
        doNotDisturbOn: Boolean,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        timezone: String,
        handler: ((SendbirdException?) -> Unit)?
    ) = pushManager.setDoNotDisturb(
        currentUser,
        doNotDisturbOn,
        startHour,
        startMin,
        endHour,
        endMin,
        timezone,
        handler
    )

    /**
     * Gets push sound option.
     */
    fun getPushSound(handler: ((Either<String, SendbirdException>) -> Unit)?) =
        pushManager.getPushSound(currentUser, handler)

    /**
     * Sets push sound option.
     *
     * @param sound The sound of a file to set.
     * @param handler Returns the result of the update.
     */
    fun setPushSound(
        sound: String,
        handler: ((SendbirdException?) -> Unit)?
    ) = pushManager.setPushSound(currentUser, sound, handler)

    /**
     * Gets the snooze period.
     */
    fun getSnoozePeriod(handler: ((Either<SnoozePeriodResult, SendbirdException>) -> Unit)?) =
        pushManager.getSnoozePeriod(currentUser, handler)

    /**
     * Sets the snooze period.
     *
     * @param snoozeOn Sets whether to activate the snooze feature.
     * @param startTs The timestamp to start, in milliseconds.
     * @param endTs The timestamp to end, in milliseconds.
     * @param handler Returns the result of the update.
     */
    fun setSnoozePeriod(
        snoozeOn: Boolean,
        startTs: Long,
        endTs: Long,
        handler: ((SendbirdException?) -> Unit)?
    ) = pushManager.setSnoozePeriod(currentUser, snoozeOn, startTs, endTs, handler)

    /**
     * Gets push template option.
     */
    fun getPushTemplate(handler: ((Either<String, SendbirdException>) -> Unit)?) =
        pushManager.getPushTemplate(currentUser, handler)

    /**
     * Sets push template option.
     *
     * @param templateName The name of the template to set.
     * @param handler Returns the result of the update.
     */
    fun setPushTemplate(
        templateName: String,
        handler: ((SendbirdException?) -> Unit)?
    ) = pushManager.setPushTemplate(currentUser, templateName, handler)

    /**
     * Unblocks a user that is previously blocked from the current user.
     *
     * @param blockedUserId The user ID to unblock.
     * @param handler Returns the result of the unblocking.
     */
    fun unblockUser(
        blockedUserId: String,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        // If there is no current user, userId is passed as null and the request is still sent.
        val request = UnblockUserRequest(unblockingUserId = blockedUserId, currentUserId = currentUser?.userId)
        context.requestQueue.send(request, responseHandler = ResultCallbackHandler(9, handler as ((Any?) -> Unit)?))
    }

    /**
     * Blocks a user from the current user.
     *
     * @param userIdToBlock The user ID to block.
     * @param handler Returns the blocked user or an error.
     */
    fun blockUser(
        userIdToBlock: String,
        handler: ((Either<AuthUser, SendbirdException>) -> Unit)?
    ) {
        // If there is no current user, userId is passed as null and the request is still sent.
        val request = BlockUserRequest(blockingUserId = userIdToBlock, currentUserId = currentUser?.userId)
        context.requestQueue.send(request, responseHandler = CurrentUserResponseHandler(this, handler as ((Any?) -> Unit)?, 0))
    }

    /**
     * Sets push trigger option.
     *
     * @param pushTriggerOption The option that determines which messages trigger push notifications.
     * @param handler The method that sets the push trigger option of this user.
     */
    fun setPushTriggerOption(
        pushTriggerOption: String,
        handler: ((SendbirdException?) -> Unit)?
    ) = pushManager.setPushTriggerOption(currentUser, pushTriggerOption, handler)

    /**
     * Gets push trigger option.
     *
     * @param handler The method that gets the push trigger option of this user.
     */
    fun getPushTriggerOption(
        handler: ((Either<String, SendbirdException>) -> Unit)?
    ) = pushManager.getPushTriggerOption(currentUser, handler)

    /**
     * Updates the current user's preferred languages.
     *
     * @param preferredLanguages The user's preferred languages.
     * @param handler Returns the result of the update.
     */
    fun updateCurrentUserInfo(
        preferredLanguages: List<String>,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        // The two leading nulls leave those fields unset, so only the preferred languages are sent
        // for the current user.
        context.requestQueue.send(
            request = UpdateUserInfoRequest(
                null,
                null,
                preferredLanguages,
                currentUser?.userId
            ),
            responseHandler = CurrentUserResponseHandler(this, handler as ((Any?) -> Unit)?, 2)
        )
    }

    override fun saveLoginInfo(loginInfo: LoginInfo) {
        with(context) {
            currentUser = loginInfo.user
            connectionConfig.upsert(loginInfo.json)
            // An existing app info is merged with the new login JSON in place and kept. Only when
            // there is none is the app info from the login info adopted and stored on the context.
            val newAppInfo = appInfo?.run {
                upsert(loginInfo.json)
                this
            } ?: run {
                loginInfo.appInfo.also { appInfo = it }
            }
            // A login without an eKey stores an empty string rather than null.
            eKey = loginInfo.eKey ?: ""
            // Login info is written to local storage only when local caching is on, and these
            // three keys are the same ones that setUserInfoFromCache and userFromCache read back.
            if (useLocalCache) {
                // save login info in local storage
                with(LocalCachePrefs) {
                    putString("KEY_CURRENT_USER", loginInfo.user.toJson().toString())
                    putString("KEY_CONNECTION_CONFIG", connectionConfig.toJson().toString())
                    // The app info written here is the merged or newly adopted one from above, not
                    // necessarily loginInfo.appInfo.
                    putString("KEY_CURRENT_APP_INFO", newAppInfo.json.toString())
                }
            }
            // update changelogBaseTs
            with(connectionConfig.lastConnectedAt) {
                // Only a positive lastConnectedAt that is earlier than the current base moves
                // changelogBaseTs, so the base only ever moves backwards. Before any login the
                // base is Long.MAX_VALUE, so the first positive value is always taken. For
                // example, a base of 2000 and a lastConnectedAt of 1500 give a new base of 1500,
                // while 2500 or 0 leave it at 2000.
                if ((this > 0L) && (this < changelogBaseTs)) {
                    changelogBaseTs = this
                    // The new base is persisted right away so that the next authenticating or
                    // reconnecting command can restore it from LocalCachePrefs.
                    LocalCachePrefs.putLong("KEY_CHANGELOG_BASE_TS", changelogBaseTs)
                }
            }
            // The push manager is notified last, after the user, config, app info and changelog
            // base have all been updated.
            pushManager.onLoginInfoReceived(loginInfo)
        }
    }
}
