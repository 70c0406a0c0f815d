/*
 * Builds a DELETE request that lifts a block. Both user ids are URL-encoded into the path, so the
 * request sends no body, unlike the POST that creates the block.
 */
package com.sendbird.android.auth.network.commands.api.user.moderation

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

internal class UnblockUserRequest(
    unblockingUserId: String,
    override val currentUserId: String?
) : DeleteRequest {
    override val url: String = AuthApi.USERS_USERID_BLOCK_TARGETID.publicUrl().format(
        currentUserId?.urlEncodeUtf8(),
        unblockingUserId.urlEncodeUtf8()
    )

    override val isCurrentUserRequired: Boolean
        get() = false
}
