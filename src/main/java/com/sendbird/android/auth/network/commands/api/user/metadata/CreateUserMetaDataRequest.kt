/*
 * Describes a POST that creates metadata for the user given by userId, sending every map entry in
 * the body.
 */
package com.sendbird.android.auth.network.commands.api.user.metadata

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toJsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class CreateUserMetaDataRequest(
    userId: String,
    val metaDataMap: Map<String, String>
) : PostRequest {
    private val requestUrl = AuthApi.USERS_USERID_METADATA.publicUrl().format(userId.urlEncodeUtf8())

    /**
     * The target user comes from the userId argument, and this request reports that no current
     * user is required.
     */
    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * Each read builds a fresh body: toJsonObject converts metaDataMap, and the result is nested
     * under the single metadata field.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply { add("metadata", metaDataMap.toJsonObject()) }.toRequestBody()

    override val url: String
        get() = requestUrl
}
