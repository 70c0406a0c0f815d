/*
 * Builds the POST command that asks the server for a new session key for one user, with the user
 * id URL-encoded into the path. The body and headers are rebuilt from the fields each time they
 * are read. The request opts out of session-key checks, automatic session refresh and waiting for
 * a connection.
 */
package com.sendbird.android.auth.network.commands.api.connection

import com.google.gson.JsonObject
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.internal.utils.addIf
import com.sendbird.android.auth.internal.utils.addIfNotEmpty
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

internal class RefreshSessionKeyRequest(
    val appId: String,
    val authToken: String?,
    val services: List<Service>,
    val expiringSession: Boolean,
    override val currentUserId: String,
) : PostRequest {
    override val url: String = AuthApi.USERS_USERID_SESSION_KEY.publicUrl().format(currentUserId.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The flag is only written when expiringSession holds, so a false value leaves the key
            // out instead of sending false.
            addIf("expiring_session", true) { expiringSession }

            val serviceArray = services.map { it.value }
            // Each service becomes its value string, and an empty list adds no services key at
            // all.
            addIfNotEmpty("services", serviceArray)
        }.toRequestBody()

    override val customHeader: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("App-Id", appId)
            // A null token and an empty token both skip the header; the null-safe check also lets
            // authToken be passed as a non-null String.
            if (authToken?.isNotEmpty() == true) {
                put(
                    "Access-Token",
                    authToken
                )
            }
        }

    /**
     * No session key is needed, so this request can be sent while none exists yet.
     */
    override val isSessionKeyRequired: Boolean
        get() = false

    override val autoRefreshSession: Boolean
        get() = false

    override val waitUntilConnected: Boolean
        get() = false
}
