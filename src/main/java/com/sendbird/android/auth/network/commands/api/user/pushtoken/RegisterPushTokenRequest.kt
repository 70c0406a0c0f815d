/*
 * Builds the POST request that registers one device push token for the current user, with the
 * token and the device details in a JSON body. The path holds the URL-encoded user id and the
 * type's value. isInternal both picks the URL variant and turns logging off.
 */
package com.sendbird.android.auth.network.commands.api.user.pushtoken

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import com.sendbird.android.auth.push.AuthPushTokenType
import com.sendbird.android.auth.user.PushDeviceInfo
import okhttp3.RequestBody

internal class RegisterPushTokenRequest(
    val type: AuthPushTokenType,
    val token: String,
    val unique: Boolean,
    val alwaysPushOn: Boolean,
    val pushDeviceInfo: PushDeviceInfo,
    val isInternal: Boolean,
    override val currentUserId: String?,
) : PostRequest {
    /**
     * Logging is on only for requests that are not internal.
     */
    override val logEnabled = !isInternal
    override val url = String.format(
        AuthApi.USERS_USERID_PUSH_REGISTER.url(isInternal),
        currentUserId?.urlEncodeUtf8(),
        type.value
    )

    /**
     * The getter builds a fresh JsonObject each time requestBody is read.
     */
    override val requestBody: RequestBody get() {
        val json = JsonObject()
        // Exactly one token key is written: GCM uses gcm_reg_token, both APNS kinds share
        // apns_device_token, and HMS uses huawei_device_token.
        when (type) {
            AuthPushTokenType.GCM -> {
                json.addProperty("gcm_reg_token", token)
            }

            AuthPushTokenType.APNS, AuthPushTokenType.APNS_VOIP -> {
                json.addProperty("apns_device_token", token)
            }

            AuthPushTokenType.HMS -> {
                json.addProperty("huawei_device_token", token)
            }
        }
        json.addProperty("is_unique", unique)
        json.addProperty("always_push", alwaysPushOn)
        // This flag is always sent as true, whatever the constructor was given.
        json.addProperty("system_push_enabled", true)
        json.addProperty("device_manufacturer", pushDeviceInfo.manufacturer)
        json.addProperty("device_os", pushDeviceInfo.osVersion)
        return json.toRequestBody()
    }
}
