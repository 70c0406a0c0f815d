/*
 * Handles network responses for push token requests, with mode choosing between two behaviours.
 * Mode 0 parses one page of device tokens from a successful JSON response, caches them when
 * PushManager.a allows it, and reports a PushTokenResult as Either.Left, or the failure's
 * exception as Either.Right. Any other mode treats success as a deletion: it may record the
 * server's last-deleted timestamp, clears cached tokens, then calls back with null, or with the
 * exception on failure.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getAsStringList
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.push.AuthPushTokenType
import com.sendbird.android.auth.result.PushTokenResult
import com.sendbird.android.auth.user.PushManager

class PushTokenResponseHandler(
    private val manager: PushManager,
    private val callback: ((Any?) -> Unit)?,
    private val mode: Int,
) : ResponseHandler<Any?, Any?> {
    override fun onResult(response: Response<Any?, Any?>) {
        when (mode) {
            0 -> {
                // A response that is neither Success nor Failure gets no callback at all.
                val success = response is Response.Success<*, *>
                if (success) {
                    val json = (response as Response.Success<JsonObject, *>).value
                    val type = AuthPushTokenType.from(json.getStringOrNull("type"))
                    // Missing fields fall back to defaults: an empty token, no more pages and an
                    // empty token list.
                    val paginationToken = json.getStringOrDefault("token", "")
                    val hasMore = json.getBooleanOrDefault("has_more", false)
                    val deviceTokens = json.getAsStringList("device_tokens", emptyList())
                    // Caching is gated by PushManager.a, but the callback below runs either way.
                    if (PushManager.a(manager.b)) {
                        manager.deviceTokenCachePrefs.appendDeviceTokens(type, deviceTokens)
                    }
                    callback?.invoke(
                        Either.Left(
                            PushTokenResult(
                                deviceTokens,
                                type,
                                hasMore,
                                paginationToken,
                            )
                        )
                    )
                } else if (response is Response.Failure<*, *>) {
                    callback?.invoke(Either.Right(response.e))
                }
            }
            else -> {
                val success = response is Response.Success<*, *>
                if (success) {
                    if (PushManager.a(manager.b)) {
                        val lastDeletedAt =
                            (response as Response.Success<JsonObject, *>).value.getLongOrNull("device_token_last_deleted_at")
                        // The timestamp is stored only when present, yet all cached tokens are
                        // removed regardless.
                        if (lastDeletedAt != null) {
                            manager.deviceTokenCachePrefs.setDeviceTokenLastDeletedAt(lastDeletedAt.toLong())
                        }
                        manager.deviceTokenCachePrefs.removeAllDeviceTokens()
                    }
                    // Success is signalled with null; a non-null argument means the failure
                    // exception.
                    callback?.invoke(null)
                } else if (response is Response.Failure<*, *>) {
                    callback?.invoke(response.e)
                }
            }
        }
    }
}
