/*
 * Builds a PUT request that updates the device details stored with one push token. The token is
 * named in the path by the type and token taken from pushData.
 */
package com.sendbird.android.auth.network.commands.api.user.pushtoken

import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import com.sendbird.android.auth.user.PushData
import com.sendbird.android.auth.user.PushDeviceInfo
import com.google.gson.JsonObject
import okhttp3.RequestBody

/**
 * pushData is a plain constructor parameter, so it is used only while url is built and is not kept
 * as a property.
 */
internal class UpdateDevicePushInfoRequest(
    pushData: PushData,
    val pushDeviceInfo: PushDeviceInfo,
    override val currentUserId: String?,
) : PutRequest {
    override val url: String = String.format(
        AuthApi.USERS_USERID_PUSH_UPDATE.publicUrl(),
        currentUserId?.urlEncodeUtf8(),
        pushData.tokenType,
        pushData.token.urlEncodeUtf8()
    )

    /**
     * The body carries only the manufacturer and the OS version, and it is rebuilt each time
     * requestBody is read.
     */
    override val requestBody: RequestBody get() {
        val json = JsonObject()
        json.addProperty("device_manufacturer", pushDeviceInfo.manufacturer)
        json.addProperty("device_os", pushDeviceInfo.osVersion)
        return json.toRequestBody()
    }
}
