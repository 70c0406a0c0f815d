/*
 * Builds a GET request for a user's friend change logs. The URL-encoded user id fills the path
 * template once, at construction, while params is rebuilt on each read from the optional token.
 */
package com.sendbird.android.auth.network.commands.api.user.friends

import com.sendbird.android.auth.internal.utils.putIfNonNull
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

class GetFriendChangeLogsByTokenRequest(
    val token: String?,
    override val currentUserId: String?
) : GetRequest {

    override val url: String =
        AuthApi.USERS_USERID_FRIENDS_CHANGELOGS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // A null token adds no entry, so params is then an empty map.
            putIfNonNull("token", token)
        }
}
