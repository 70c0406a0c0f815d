/*
 * Builds a GET request for the current user's push preference URL, identical to the URLs of the
 * do-not-disturb, trigger option and snooze period requests.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class GetPushSoundRequest(override val currentUserId: String?) : GetRequest {
    override val url: String = AuthApi.USERS_USERID_PUSHPREFERENCE.publicUrl().format(
        currentUserId?.urlEncodeUtf8()
    )
}
