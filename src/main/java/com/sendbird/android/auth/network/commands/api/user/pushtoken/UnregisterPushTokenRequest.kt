/*
 * Defines a DELETE request that removes one push token. The path is filled in order with the
 * encoded user id, the raw type and the encoded token, so the template's placeholders must follow
 * that order.
 */
package com.sendbird.android.auth.network.commands.api.user.pushtoken

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class UnregisterPushTokenRequest(
    val type: String,
    val token: String,
    override val currentUserId: String?,
) : DeleteRequest {

    override val url: String = String.format(
        AuthApi.USERS_USERID_PUSH_UNREGISTER.publicUrl(),
        currentUserId?.urlEncodeUtf8(),
        type,
        token.urlEncodeUtf8()
    )
}
