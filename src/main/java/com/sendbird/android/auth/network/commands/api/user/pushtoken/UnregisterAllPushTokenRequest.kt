/*
 * Defines a DELETE request with no body or params, sent to the user's push endpoint and addressed
 * only by the URL-encoded current user id.
 */
package com.sendbird.android.auth.network.commands.api.user.pushtoken

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class UnregisterAllPushTokenRequest(
    override val currentUserId: String?,
) : DeleteRequest {
    override val url: String = String.format(
        AuthApi.USERS_USERID_PUSH.publicUrl(),
        currentUserId?.urlEncodeUtf8()
    )
}
