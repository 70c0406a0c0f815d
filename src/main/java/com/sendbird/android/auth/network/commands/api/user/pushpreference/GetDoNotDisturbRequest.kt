/*
 * Builds a GET request whose path holds only the current user's URL-encoded id. The sound, trigger
 * option and snooze period requests build the identical URL.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class GetDoNotDisturbRequest(override val currentUserId: String?) : GetRequest {
    override val url: String = AuthApi.USERS_USERID_PUSHPREFERENCE.publicUrl().format(
        currentUserId?.urlEncodeUtf8()
    )
}
