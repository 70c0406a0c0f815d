/*
 * Targets a single friend with DELETE. The path gets the encoded current user id first and the
 * encoded friend id second.
 */
package com.sendbird.android.auth.network.commands.api.user.friends

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class DeleteFriendRequest(
    friendUserId: String,
    override val currentUserId: String?
) : DeleteRequest {
    /**
     * A null currentUserId passes null into format for the first slot.
     */
    override val url: String =
        AuthApi.USERS_USERID_FRIENDS_USERID.publicUrl()
            .format(currentUserId?.urlEncodeUtf8(), friendUserId.urlEncodeUtf8())
}
