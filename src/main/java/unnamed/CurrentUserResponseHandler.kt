/*
 * Turns a JSON network response into a callback call, using a mode fixed at construction to pick
 * between wrapping the body as a new user and merging it into the manager's current user. What the
 * callback receives depends on the mode: in mode 0 it gets an Either holding the user or the
 * error, otherwise it gets null on success and the error on failure.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.internal.CurrentUserUpdateCommand
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.CurrentUserManager

// mode 0 delivers a fetched user, other modes apply an update to the current user
internal class CurrentUserResponseHandler(
    @JvmField val manager: CurrentUserManager,
    @JvmField val callback: ((Any?) -> Unit)?,
    @JvmField val mode: Int,
) : ResponseHandler<JsonObject> {
    override fun onResult(response: com.sendbird.android.auth.internal.utils.Response<JsonObject>) {
        when (mode) {
            0 -> {
                if (response is Response.Success) {
                    // Builds a separate user from the manager's context, so the current user is
                    // not changed in this mode.
                    val user = AuthUser(manager.context, response.value as JsonObject)
                    callback?.invoke(Either.Left(user))
                } else if (response is Response.Failure) {
                    callback?.invoke(Either.Right(response.e))
                }
            }
            else -> {
                if (response is Response.Success) {
                    val data = response.value as JsonObject

                    // With no current user, the update and the command are skipped, but the
                    // callback still reports success with null.
                    manager.currentUser?.also { user ->
                        user.updateProperties(data)
                        user.parsePreferredLanguages(data)

                        // Listeners are told only after both the properties and the preferred
                        // languages have been updated.
                        manager.commandListener.onCommand(CurrentUserUpdateCommand(user, data))
                    }

                    callback?.invoke(null)
                } else if (response is Response.Failure) {
                    callback?.invoke(response.e)
                }
            }
        }
    }
}
