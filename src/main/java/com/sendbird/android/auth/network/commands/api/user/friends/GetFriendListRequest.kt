/*
 * Builds a GET request for a user's friend list. The URL-encoded user id fills the path template
 * once, at construction, and params is rebuilt on each read from the optional token and the limit.
 */
package com.sendbird.android.auth.network.commands.api.user.friends

import com.sendbird.android.auth.internal.utils.putIfNonNull
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

class GetFriendListRequest(
    val token: String?,
    val limit: Int,
    override val currentUserId: String?
) : GetRequest {

    override val url: String =
        AuthApi.USERS_USERID_FRIENDS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            putIfNonNull("token", token)
            // limit is always sent as its decimal string, even when it is zero or negative.
            this["limit"] = limit.toString()
        }
}
