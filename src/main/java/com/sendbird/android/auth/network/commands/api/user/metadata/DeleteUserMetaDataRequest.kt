/*
 * Describes a DELETE of one metadata key for the user given by userId, with no current user
 * required.
 */
package com.sendbird.android.auth.network.commands.api.user.metadata

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

class DeleteUserMetaDataRequest(
    userId: String,
    key: String
) : DeleteRequest {
    /**
     * userId and key are encoded separately and fill the template in that order.
     */
    private val requestUrl = AuthApi.USERS_USERID_METADATA_KEY.publicUrl().format(userId.urlEncodeUtf8(), key.urlEncodeUtf8())
    override val isCurrentUserRequired: Boolean
        get() = false
    override val url: String
        get() = requestUrl
}
