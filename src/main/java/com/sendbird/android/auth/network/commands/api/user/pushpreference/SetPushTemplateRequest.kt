/*
 * Builds a PUT request that sets the user's push template on a separate push-template endpoint,
 * not the push-preference one.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class SetPushTemplateRequest(
    val template: String,
    override val currentUserId: String?
) : PutRequest {
    override val url = AuthApi.USERS_USERID_PUSH_TEMPLATE.publicUrl()
        .format(currentUserId?.urlEncodeUtf8())
    override val requestBody: RequestBody
        get() {
            val jsonObject = JsonObject()
            // The template goes under the key name, not template, and a new body is built each
            // time requestBody is read.
            jsonObject.addProperty("name", template)
            return jsonObject.toRequestBody()
        }
}
