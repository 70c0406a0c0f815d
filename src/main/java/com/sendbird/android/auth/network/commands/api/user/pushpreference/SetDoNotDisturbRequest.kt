/*
 * Builds a PUT request that sends a user's do-not-disturb window to that user's push-preference
 * endpoint. The URL is formatted once at construction from the URL-encoded user id. The JSON body
 * is rebuilt from the constructor values each time requestBody is read.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class SetDoNotDisturbRequest(
    val enable: Boolean,
    val startHour: Int,
    val startMin: Int,
    val endHour: Int,
    val endMin: Int,
    val timezone: String,
    override val currentUserId: String?
) : PutRequest {
    /**
     * This is computed once when the object is built. A null currentUserId skips encoding, and
     * null is handed to format.
     */
    override val url = AuthApi.USERS_USERID_PUSHPREFERENCE.publicUrl()
        .format(currentUserId?.urlEncodeUtf8())
    override val requestBody: RequestBody
        get() {
            val jsonObject = JsonObject()
            // Hours, minutes and timezone are sent as given, with no range check here.
            jsonObject.addProperty("do_not_disturb", enable)
            jsonObject.addProperty("start_hour", startHour)
            jsonObject.addProperty("start_min", startMin)
            jsonObject.addProperty("end_hour", endHour)
            jsonObject.addProperty("end_min", endMin)
            jsonObject.addProperty("timezone", timezone)
            return jsonObject.toRequestBody()
        }
}
