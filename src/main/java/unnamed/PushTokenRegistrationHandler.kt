/*
 * Handles the server response to a push token registration. On success it stores the device info
 * in the manager and in user lifecycle preferences, may refresh the cached device tokens, and then
 * reports success. On failure it reports the error. The optional callback receives the status
 * together with either null or the failure's e.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.pref.UserLifecyclePrefs
import com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus
import com.sendbird.android.auth.push.AuthPushTokenType
import com.sendbird.android.auth.user.PushData
import com.sendbird.android.auth.user.PushDeviceInfo
import com.sendbird.android.auth.user.PushManager

private class PushTokenRegistrationHandler(
    private val pushManager: PushManager,
    private val pushDeviceInfo: PushDeviceInfo,
    private val token: String,
    private val tokenType: AuthPushTokenType,
    private val removeExisting: Boolean,
    private val callback: ((AuthPushTokenRegistrationStatus, Any?) -> Unit)?,
) : ResponseHandler {
    override fun onResult(response: Response) {
        when (response) {
            is Response.Success -> {
                with(pushManager) {
                    e = pushDeviceInfo
                    // The token and its type value are stored as JSON under KEY_PUSH_DATA, and the
                    // device info under KEY_PUSH_DEVICE_INFO, both serialized with the shared Gson
                    // instance.
                    UserLifecyclePrefs.putString(
                        "KEY_PUSH_DATA", GsonHolder.gson.toJson(PushData(token, tokenType.value))
                    )
                    UserLifecyclePrefs.putString(
                        "KEY_PUSH_DEVICE_INFO", GsonHolder.gson.toJson(pushDeviceInfo)
                    )

                    d = null

                    // The token cache is changed only when PushManager.a returns true for b; the
                    // success callback fires either way.
                    if (PushManager.a(pushManager.b)) {
                        // When replacing tokens, the last-deleted timestamp is saved only if the
                        // response JSON holds it as a long, and all cached tokens are cleared
                        // before the new one is appended.
                        if (removeExisting) {
                            (response.value as JsonObject).getLongOrNull("device_token_last_deleted_at")?.let { dt ->
                                deviceTokenCachePrefs.deviceTokenLastDeletedAt = dt
                            }
                            deviceTokenCachePrefs.removeAllDeviceTokens()
                        }
                        deviceTokenCachePrefs.appendDeviceTokens(tokenType, listOf(token))
                    }

                    callback?.invoke(AuthPushTokenRegistrationStatus.SUCCESS, null)
                }
            }
            is Response.Failure -> {
                callback?.invoke(AuthPushTokenRegistrationStatus.ERROR, response.e)
            }
        }
    }
}
