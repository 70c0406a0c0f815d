/*
 * Builds a PUT request that uploads friend-discovery entries for a user. Each map entry becomes a
 * JSON object, those objects are collected into an array under friend_discoveries, and the body is
 * serialized again on each read of requestBody.
 */
package com.sendbird.android.auth.network.commands.api.user.friends

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toJsonArray
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class UploadFriendDiscoveriesRequest(
    val discoveries: Map<String, String>,
    override val currentUserId: String?
) : PutRequest {

    override val url: String =
        AuthApi.USERS_USERID_FRIENDDISCOVERIES.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // Entries keep the map's iteration order, and an empty map gives an empty list here.
            val discoveryList = discoveries.map { it.toJsonObject() }
            add("friend_discoveries", discoveryList.toJsonArray())
        }.toRequestBody()
}

/**
 * Both fields are JSON strings; for example, the entry "123" to "456" becomes
 * {"phone_number":"123","timestamp":"456"}.
 */
private fun Map.Entry<String, String>.toJsonObject(): JsonObject {
    return JsonObject().apply {
        addProperty("phone_number", key)
        addProperty("timestamp", value)
    }
}
