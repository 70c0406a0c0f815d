/*
 * Describes one DELETE that removes several friend-discovery entries for the current user. The
 * path holds only the encoded user id, and the keys travel as a list-valued parameter rather than
 * a body.
 */
package com.sendbird.android.auth.network.commands.api.user.friends

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class DeleteFriendDiscoveriesRequest(
    val discoveryKeys: List<String>,
    override val currentUserId: String?,
) : DeleteRequest {
    override val url: String =
        AuthApi.USERS_USERID_FRIENDDISCOVERIES.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val paramsWithListValue: Map<String, Collection<String>>
        get() {
            val params = mutableMapOf<String, Collection<String>>()
            params["friend_discovery_keys"] = discoveryKeys
            return params
        }
}
