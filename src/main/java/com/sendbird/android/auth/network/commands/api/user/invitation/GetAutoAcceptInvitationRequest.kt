/*
 * Describes a GET of the channel invitation preference for the user named by currentUserId.
 */
package com.sendbird.android.auth.network.commands.api.user.invitation

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

class GetAutoAcceptInvitationRequest(
    override val currentUserId: String?
) : GetRequest {
    /**
     * Built once at construction; a null currentUserId skips encoding, and format then writes it
     * as the text null.
     */
    private val requestUrl = AuthApi.USERS_USERID_CHANNELINVITATIONPREFERENCE.publicUrl().format(currentUserId?.urlEncodeUtf8())
    override val url: String
        get() = requestUrl
}
