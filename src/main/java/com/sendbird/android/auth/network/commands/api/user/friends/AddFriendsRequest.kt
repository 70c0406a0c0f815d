/*
 * Builds a POST that adds friends for the current user. The URL is fixed at construction from the
 * encoded current user id, and the body carries the ids as a JSON array under user_ids.
 */
package com.sendbird.android.auth.network.commands.api.user.friends

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toJsonArray
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

internal class AddFriendsRequest(
    val userIds: List<String>,
    override val currentUserId: String?,
) : PostRequest {
    override val url: String =
        AuthApi.USERS_USERID_FRIENDS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() {
            // A fresh JSON body is built each time this property is read.
            val params = JsonObject()
            params.add("user_ids", userIds.toJsonArray())
            return params.toRequestBody()
        }
}
