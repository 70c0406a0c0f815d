/*
 * Describes a PUT to the same invitation preference endpoint as the GET request, carrying whether
 * invitations are auto-accepted.
 */
package com.sendbird.android.auth.network.commands.api.user.invitation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class UpdateAutoAcceptInvitationRequest(
    val autoAccept: Boolean,
    override val currentUserId: String?
) : PutRequest {
    /**
     * Fixed at construction, so later reads of url never see a different user id.
     */
    private val requestUrl = AuthApi.USERS_USERID_CHANNELINVITATIONPREFERENCE.publicUrl().format(currentUserId?.urlEncodeUtf8())
    /**
     * Rebuilt on each read as a JSON object with one field, so autoAccept true yields auto_accept
     * set to true.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply { addProperty("auto_accept", autoAccept) }.toRequestBody()

    override val url: String
        get() = requestUrl
}
