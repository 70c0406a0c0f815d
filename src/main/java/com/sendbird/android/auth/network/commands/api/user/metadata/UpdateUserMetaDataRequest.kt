/*
 * Describes a PUT that updates the metadata of the user given by userId, carrying the entries and
 * an upsert flag.
 */
package com.sendbird.android.auth.network.commands.api.user.metadata

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toJsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class UpdateUserMetaDataRequest(
    userId: String,
    val metaDataMap: Map<String, String>,
    val upsert: Boolean
) : PutRequest {

    private val requestUrl = AuthApi.USERS_USERID_METADATA.publicUrl().format(userId.urlEncodeUtf8())

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * Rebuilt on each read from metaDataMap and upsert: the body has two top-level fields,
     * metadata holding the converted map and upsert as a boolean.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            add("metadata", metaDataMap.toJsonObject())
            addProperty("upsert", upsert)
        }.toRequestBody()

    override val url: String
        get() = requestUrl
}
