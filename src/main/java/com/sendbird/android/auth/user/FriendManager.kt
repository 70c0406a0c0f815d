/*
 * Wraps the friend and friend-discovery calls for the current user as requests sent through the
 * context's request queue. Each method first checks that its required input is not empty. If it
 * is, the method logs a warning, passes a SendbirdInvalidArgumentsException to the handler and
 * sends nothing. Otherwise it sends one request carrying the current user's id, which is null when
 * there is no current user. Results come back on the queue's response callback, either as an
 * Either (Left for success, Right for failure) or as a nullable exception where null means
 * success.
 */
package com.sendbird.android.auth.user

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getAsStringList
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.api.user.friends.AddFriendsRequest
import com.sendbird.android.auth.network.commands.api.user.friends.DeleteFriendDiscoveriesRequest
import com.sendbird.android.auth.network.commands.api.user.friends.DeleteFriendDiscoveryRequest
import com.sendbird.android.auth.network.commands.api.user.friends.DeleteFriendRequest
import com.sendbird.android.auth.network.commands.api.user.friends.DeleteFriendsRequest
import com.sendbird.android.auth.network.commands.api.user.friends.GetAllowFriendDiscovery
import com.sendbird.android.auth.network.commands.api.user.friends.GetFriendChangeLogsByTokenRequest
import com.sendbird.android.auth.network.commands.api.user.friends.UpdateAllowFriendDiscoveryRequest
import com.sendbird.android.auth.network.commands.api.user.friends.UploadFriendDiscoveriesRequest
import com.sendbird.android.auth.result.FriendChangeLogsResult
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException

internal class FriendManager(private val context: SendbirdAuthContext) {
    /**
     * Only an empty list is rejected, so a list of blank or duplicate ids is still sent as given.
     */
    fun addFriends(
        currentUser: AuthUser?,
        userIds: List<String>,
        handler: ((Either<List<AuthUser>, SendbirdException>) -> Unit)?
    ) {
        if (userIds.isEmpty()) {
            val exception = SendbirdInvalidArgumentsException("userIds shouldn't be empty.")
            Logger.w(exception.message)
            // Delivers the error in the Right slot instead of throwing, so callers always learn
            // the outcome through the handler.
            handler?.invoke(Either.Right(exception))
            return
        }
        // The handler is optional; when it is null the request is still sent and its result is
        // dropped.
        context.requestQueue.send(
            AddFriendsRequest(userIds, currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> {
                        // Builds the added users from the response payload.
                        val users = response.value.getAsJsonArray("users")
                            .map { AuthUser(context, it.asJsonObject) }
                        // Each element of the "users" array becomes an AuthUser bound to this
                        // manager's context, in the order the response lists them.
                        handler?.invoke(Either.Left(users))
                    }
                    is Response.Failure -> handler?.invoke(Either.Right(response.e))
                }
            }
        )
    }

    /**
     * No local check is needed because both values of allow are valid, so the request is always
     * sent.
     */
    fun allowFriendDiscovery(
        currentUser: AuthUser?,
        allow: Boolean,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        context.requestQueue.send(
            UpdateAllowFriendDiscoveryRequest(allow, currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> handler?.invoke(null)
                    is Response.Failure -> handler?.invoke(response.e)
                }
            }
        )
    }

    fun deleteFriend(
        currentUser: AuthUser?,
        userId: String,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        // This check tests only for a zero-length string, so an id made of spaces is still sent.
        if (userId.isEmpty()) {
            handler?.invoke(
                SendbirdInvalidArgumentsException("userId shouldn't be empty.")
                    .also { Logger.w(it.message) }
            )
            return
        }
        context.requestQueue.send(
            DeleteFriendRequest(userId, currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> handler?.invoke(null)
                    is Response.Failure -> handler?.invoke(response.e)
                }
            }
        )
    }

    fun deleteFriendDiscoveries(
        currentUser: AuthUser?,
        discoveryKeys: List<String>,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        // An empty key list is rejected before any request is built, so no network call happens.
        if (discoveryKeys.isEmpty()) {
            handler?.invoke(
                SendbirdInvalidArgumentsException("discoveryKeys shouldn't be empty.")
                    .also { Logger.w(it.message) }
            )
            return
        }
        context.requestQueue.send(
            DeleteFriendDiscoveriesRequest(discoveryKeys, currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> handler?.invoke(null)
                    is Response.Failure -> handler?.invoke(response.e)
                }
            }
        )
    }

    fun deleteFriendDiscovery(
        currentUser: AuthUser?,
        discoveryKey: String,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        // Same contract as the other validators: a zero-length key makes the handler receive
        // SendbirdInvalidArgumentsException and the method returns without a request.
        if (discoveryKey.isEmpty()) {
            handler?.invoke(
                SendbirdInvalidArgumentsException("discoveryKey shouldn't be empty.")
                    .also { Logger.w(it.message) }
            )
            return
        }
        context.requestQueue.send(
            DeleteFriendDiscoveryRequest(discoveryKey, currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> handler?.invoke(null)
                    is Response.Failure -> handler?.invoke(response.e)
                }
            }
        )
    }

    fun deleteFriends(
        currentUser: AuthUser?,
        userIds: List<String>,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        // Mirrors addFriends' check, but failures are reported as a bare nullable exception
        // instead of an Either.
        if (userIds.isEmpty()) {
            handler?.invoke(
                SendbirdInvalidArgumentsException("userIds shouldn't be empty.")
                    .also { Logger.w(it.message) }
            )
            return
        }
        context.requestQueue.send(
            DeleteFriendsRequest(userIds, currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> handler?.invoke(null)
                    is Response.Failure -> handler?.invoke(response.e)
                }
            }
        )
    }

    fun getAllowFriendDiscovery(
        currentUser: AuthUser?,
        handler: ((Either<Boolean, SendbirdException>) -> Unit)?
    ) {
        // This is the only call besides allowFriendDiscovery and getFriendChangeLogsByToken that
        // has no input to validate.
        context.requestQueue.send(
            GetAllowFriendDiscovery(currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> handler?.invoke(
                        Either.Left(response.value.get("allow_friend_discovery").asBoolean)
                    )
                    is Response.Failure -> handler?.invoke(Either.Right(response.e))
                }
            }
        )
    }

    /**
     * A null token is passed through unchanged to the request.
     */
    fun getFriendChangeLogsByToken(
        currentUser: AuthUser?,
        token: String?,
        handler: ((Either<FriendChangeLogsResult, SendbirdException>) -> Unit)?
    ) {
        context.requestQueue.send(
            GetFriendChangeLogsByTokenRequest(token, currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> handler?.invoke(
                        Either.Left(with(response.value) { FriendChangeLogsResult(getAsJsonObjectList("updated", emptyList()).map { AuthUser(context, it) }, getAsStringList("deleted", emptyList()), getBooleanOrDefault("has_more", false), getStringOrNull("next")) })
                    )
                    is Response.Failure -> handler?.invoke(Either.Right(response.e))
                }
            }
        )
    }

    fun uploadFriendDiscoveries(
        currentUser: AuthUser?,
        discoveryMap: Map<String, String>,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        // Rejects a map with no entries. Individual keys or values are not checked.
        if (discoveryMap.isEmpty()) {
            handler?.invoke(
                SendbirdInvalidArgumentsException("discoveryMap shouldn't be empty.")
                    .also { Logger.w(it.message) }
            )
            return
        }
        // The whole map goes into a single upload request, so all entries are sent together.
        context.requestQueue.send(
            UploadFriendDiscoveriesRequest(discoveryMap, currentUser?.userId),
            responseHandler = { response ->
                when (response) {
                    is Response.Success -> handler?.invoke(null)
                    is Response.Failure -> handler?.invoke(response.e)
                }
            }
        )
    }
}
