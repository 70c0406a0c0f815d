/*
 * Describes a POST to the user authentication endpoint. It needs no session key and no current
 * user, sends app and client options as a JSON body, and adds an access-token header when one is
 * given.
 */
package com.sendbird.android.auth.network.commands.api.auth

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

internal class AuthenticateRequest(
    userId: String,
    private val appId: String,
    private val accessToken: String?,
    private val expiringSession: Boolean,
    private val useLocalCache: Boolean,
    private val includeExtraData: String,
    private val configTs: Long,
) : PostRequest {
    /**
     * The user id is URL-encoded before it fills the endpoint's format placeholder.
     */
    override val url: String = AuthApi.USERS_USERID_AUTHENTICATION.url(true).format(userId.urlEncodeUtf8())

    /**
     * This is a getter, so a new JSON body is built each time it is read.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("expiring_session", expiringSession)
            addProperty("include_logi", true)
            addProperty("include_extra_data", includeExtraData)
            addProperty("uikit_config", true)
            addProperty("use_local_cache", useLocalCache)
            addProperty("app_id", appId)
            addProperty("config_ts", configTs)
        }.toRequestBody()

    /**
     * Authentication goes ahead without a session key, a current user, a session refresh or
     * waiting for a connection.
     */
    override val isSessionKeyRequired: Boolean
        get() = false

    override val isCurrentUserRequired: Boolean
        get() = false

    override val autoRefreshSession: Boolean
        get() = false

    override val waitUntilConnected: Boolean
        get() = false

    override val customHeader: Map<String, String>
        get() = buildMap {
            // The header is added only for a non-null, non-empty token; otherwise the map is
            // empty.
            accessToken?.takeIf(String::isNotEmpty)?.let { put("Access-Token", it) }
        }
}
