/*
 * Builds a POST request that blocks one user. The current user's URL-encoded id fills the endpoint
 * path, while the blocked user's id goes as target_id in a JSON body.
 */
package com.sendbird.android.auth.network.commands.api.user.moderation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

internal class BlockUserRequest(
    blockingUserId: String,
    override val currentUserId: String?
) : PostRequest {
    override val url: String = AuthApi.USERS_USERID_BLOCK.publicUrl().format(
        currentUserId?.urlEncodeUtf8()
    )
    /**
     * Rebuilt as a new JSON object on every read.
     */
    override val requestBody: RequestBody
        get() {
            val data = JsonObject()
            data.addProperty("target_id", targetUserId)
            return data.toRequestBody()
        }

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * Read only by the getter above, which runs after construction, so this is set before any read
     * despite being declared last.
     */
    private val targetUserId: String = blockingUserId
}
