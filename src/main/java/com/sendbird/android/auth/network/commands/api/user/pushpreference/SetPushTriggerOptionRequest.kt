/*
 * Builds a PUT request that sets the user's push trigger option on the push-preference endpoint,
 * with a one-field JSON body.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class SetPushTriggerOptionRequest(
    val pushTriggerOption: String,
    override val currentUserId: String?
) : PutRequest {
    /**
     * The user id is URL-encoded before it goes into the path. A null id skips encoding and is
     * passed to format as null.
     */
    override val url = AuthApi.USERS_USERID_PUSHPREFERENCE.publicUrl()
        .format(currentUserId?.urlEncodeUtf8())
    override val requestBody: RequestBody
        get() {
            val jsonObject = JsonObject()
            jsonObject.addProperty("push_trigger_option", pushTriggerOption)
            return jsonObject.toRequestBody()
        }
}
