/*
 * Builds a GET request on the shared push preference endpoint, so its URL equals those of the
 * do-not-disturb, sound and trigger option requests, and only the type differs.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class GetSnoozePeriodRequest(override val currentUserId: String?) : GetRequest {
    override val url: String = AuthApi.USERS_USERID_PUSHPREFERENCE.publicUrl().format(
        currentUserId?.urlEncodeUtf8()
    )
}
