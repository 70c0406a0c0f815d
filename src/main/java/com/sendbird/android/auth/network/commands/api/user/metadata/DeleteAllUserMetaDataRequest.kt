/*
 * Describes a DELETE of all metadata for the user given by userId; it sends no body.
 */
package com.sendbird.android.auth.network.commands.api.user.metadata

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.api.AuthApi

class DeleteAllUserMetaDataRequest(userId: String) : DeleteRequest {
    /**
     * Uses the same URL template as the create and update requests, with no key segment.
     */
    private val requestUrl = AuthApi.USERS_USERID_METADATA.publicUrl().format(userId.urlEncodeUtf8())
    override val isCurrentUserRequired: Boolean
        get() = false
    override val url: String
        get() = requestUrl
}
