/*
 * Turns a user meta data response into a callback and keeps the map in user.g in step with it.
 * Mode 1, which the secondary constructor uses, clears the map on success and reports null, or
 * reports the error on failure. Any other mode merges the returned JSON into the map and reports
 * Either.Left or Either.Right.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.toStringMap
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.user.AuthUser

internal class UserMetaDataResponseHandler(
    private val handler: (Any?) -> Unit,
    private val user: AuthUser,
    private val mode: Int,
) : ResponseHandler {
    constructor(user: AuthUser, handler: (Any?) -> Unit) : this(handler, user, 1)

    override fun onResult(result: Response) {
        // A result that is neither Success nor Failure produces no callback in either mode.
        when (mode) {
            // Mode 1 clears the stored meta data and reports only the error, if any.
            1 -> {
                if (result is Response.Success) {
                    user.g.clear()
                    handler.invoke(null)
                } else if (result is Response.Failure) {
                    handler.invoke(result.e)
                }
            }
            else -> {
                if (result is Response.Success) {
                    // Casts the success value to JsonObject. Returned keys overwrite their entries
                    // in user.g, and keys missing from the response stay in the map.
                    val metaData =
                        (result.value as JsonObject)
                            .toStringMap()
                            .apply { forEach { user.g[it.key] = it.value } }
                    handler.invoke(Either.Left(metaData))
                } else if (result is Response.Failure) {
                    handler.invoke(Either.Right(result.e))
                }
            }
        }
    }
}
