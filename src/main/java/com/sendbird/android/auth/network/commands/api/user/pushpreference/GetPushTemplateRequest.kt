/*
 * Builds a GET request for the current user's push template URL. It is the only request here that
 * uses that endpoint rather than the shared push preference one.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class GetPushTemplateRequest(override val currentUserId: String?) : GetRequest {
    override val url: String = AuthApi.USERS_USERID_PUSH_TEMPLATE.publicUrl().format(
        currentUserId?.urlEncodeUtf8()
    )
}
