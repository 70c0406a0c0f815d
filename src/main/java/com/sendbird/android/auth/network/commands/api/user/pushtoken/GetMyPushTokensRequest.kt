/*
 * Describes a GET request that lists the current user's push tokens of one type, with the
 * URL-encoded user id and the type in the path and an optional token parameter.
 */
package com.sendbird.android.auth.network.commands.api.user.pushtoken

import com.sendbird.android.auth.internal.utils.putIfNonNull
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class GetMyPushTokensRequest(
    val token: String?,
    val type: String,
    override val currentUserId: String?,
) : GetRequest {
    override val url = String.format(
        AuthApi.USERS_USERID_PUSH_TOKENTYPE_DEVICETOKENS.publicUrl(),
        currentUserId?.urlEncodeUtf8(), type
    )

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // The map is rebuilt on each read of params, and when token is null it stays empty.
            putIfNonNull("token", token)
        }
}
