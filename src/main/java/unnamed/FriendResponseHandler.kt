/*
 * Converts a network response into an Either and passes it to an optional callback. The value
 * field picks the parsing mode. With 0, the "users" array becomes a list of AuthUser. With any
 * other value, the result is a FriendChangeLogsResult built from "updated", "deleted", "has_more"
 * and "next". A Success becomes Either.Left and a Failure's exception becomes Either.Right. Any
 * other response kind is ignored.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getAsStringList
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.result.FriendChangeLogsResult
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.FriendManager

class FriendResponseHandler(
    private val callback: ((Any) -> Unit)?,
    private val manager: FriendManager,
    private val value: Int
) : ResponseHandler {

    override fun onResult(response: Response) {
        when (value) {
            // A null callback makes every branch a no-op. A Success whose value is not a
            // JsonObject throws ClassCastException before the callback is reached.
            0 -> when (response) {
                is Response.Success -> callback?.invoke(Either.Left((response.value as JsonObject).getAsJsonObjectList("users", emptyList()).map { AuthUser(manager.a, it) }))
                is Response.Failure -> callback?.invoke(Either.Right(response.e))
                else -> {}
            }
            else -> when (response) {
                is Response.Success -> callback?.invoke(Either.Left(with(response.value as JsonObject) {
                    // Missing keys fall back to defaults: empty lists for updated and deleted,
                    // false for has_more and null for next. An empty JSON object therefore still
                    // yields a result.
                    FriendChangeLogsResult(getAsJsonObjectList("updated", emptyList()).map { AuthUser(manager.a, it) },
                        getAsStringList("deleted", emptyList()),
                        getBooleanOrDefault("has_more", false),
                        getStringOrNull("next")
                    )
                }))
                is Response.Failure -> callback?.invoke(Either.Right(response.e))
                else -> {}
            }
        }
    }

}
