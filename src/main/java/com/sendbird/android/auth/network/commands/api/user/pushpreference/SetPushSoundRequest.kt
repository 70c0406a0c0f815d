/*
 * Builds a PUT request that sets the user's push sound through the same push-preference endpoint,
 * with a JSON body whose only field is push_sound.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class SetPushSoundRequest(
    val sound: String,
    override val currentUserId: String?
) : PutRequest {
    override val url = AuthApi.USERS_USERID_PUSHPREFERENCE.publicUrl()
        .format(currentUserId?.urlEncodeUtf8())
    override val requestBody: RequestBody
        get() {
            val jsonObject = JsonObject()
            // The sound string is sent as given, with no check for empty text.
            jsonObject.addProperty("push_sound", sound)
            return jsonObject.toRequestBody()
        }
}
