/*
 * Builds a GET request from the current user's URL-encoded id. Its URL matches the do-not-disturb,
 * sound and snooze period requests exactly.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class GetPushTriggerOptionRequest(
    override val currentUserId: String?
) : GetRequest {
    override val url: String = AuthApi.USERS_USERID_PUSHPREFERENCE.publicUrl().format(
        currentUserId?.urlEncodeUtf8()
    )
}
