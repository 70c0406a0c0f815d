/*
 * Builds a PUT request that sets whether a user can be found through friend discovery, with the
 * URL-encoded user id in the path and a one-field JSON body.
 */
package com.sendbird.android.auth.network.commands.api.user.friends

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class UpdateAllowFriendDiscoveryRequest(
    val allow: Boolean,
    override val currentUserId: String?
) : PutRequest {

    override val url: String =
        AuthApi.USERS_USERID_ALLOW_FRIEND_DISCOVERY.publicUrl().format(currentUserId?.urlEncodeUtf8())

    /**
     * The body is serialized again on each read; for example, allow = true yields
     * {"allow_friend_discovery": true}, a JSON boolean rather than a string.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("allow_friend_discovery", allow)
        }.toRequestBody()
}
