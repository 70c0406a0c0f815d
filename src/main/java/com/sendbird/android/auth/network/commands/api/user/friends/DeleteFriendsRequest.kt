/*
 * Removes several friends with one DELETE on the same path used for adding friends. Unlike the add
 * request, the ids go as a list-valued user_ids parameter instead of a JSON body.
 */
package com.sendbird.android.auth.network.commands.api.user.friends

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class DeleteFriendsRequest(
    val userIds: List<String>,
    override val currentUserId: String?,
) : DeleteRequest {
    override val url: String =
        AuthApi.USERS_USERID_FRIENDS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val paramsWithListValue: Map<String, Collection<String>>
        get() {
            val params = mutableMapOf<String, Collection<String>>()
            params["user_ids"] = userIds
            return params
        }
}
