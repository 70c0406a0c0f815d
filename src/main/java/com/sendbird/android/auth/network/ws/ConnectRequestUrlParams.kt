/*
 * Gathers the query parameters for a WebSocket connect request from the auth context and the
 * stored app-config timestamp. The secondary constructor URL-encodes each string as UTF-8. It
 * turns the active state into 1 or 0, and the optional session-expiration and local-cache options
 * into 1 or null, so a disabled option carries no value.
 */
package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.ExtensionFrom
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.pref.AppLifecyclePrefs

internal data class ConnectRequestUrlParams(
    val osVersion: String,
    val sdkVersion: String,
    val appId: String,
    val appVersion: String?,
    val extensionUserAgent: String?,
    val additionalData: String?,
    val userId: String?,
    val active: Int,
    val expiringSession: Int?,
    val useLocalCache: Int?,
    val useUIKitConfig: Boolean,
    val sbSdkUserAgent: String?,
    val configTs: Long,
) {
    /**
     * Required strings fall back to empty when encoding yields null. appVersion becomes null if
     * its encoded form is blank, so an empty version is carried as null rather than as an empty
     * string. A missing config timestamp becomes 0.
     */
    constructor(
        context: SendbirdAuthContext,
        userId: String?
    ) : this(
        osVersion = context.osVersion.urlEncodeUtf8().orEmpty(),
        sdkVersion = context.mainSdkVersion.urlEncodeUtf8().orEmpty(),
        appId = context.appId.urlEncodeUtf8().orEmpty(),
        appVersion = context.appVersion?.urlEncodeUtf8()?.ifBlank { null },
        extensionUserAgent = context.extensionUserAgent.urlEncodeUtf8(),
        additionalData = Companion.additionalData.urlEncodeUtf8(),
        userId = userId.urlEncodeUtf8(),
        active = if (context.isActive) 1 else 0,
        expiringSession = if (context.useSessionExpiration) 1 else null,
        useLocalCache = if (context.useLocalCache) 1 else null,
        useUIKitConfig = ExtensionFrom.UIKit in context.extensionUserAgents,
        sbSdkUserAgent = context.sbSdkUserAgent.toQueryParamFormat().urlEncodeUtf8(),
        configTs = AppLifecyclePrefs.getLong("KEY_CURRENT_APP_CONFIG_TS") ?: 0L,
    )

    companion object {
        // Declared as a getter, so the comma-joined list of requested data keys is rebuilt on
        // every read rather than stored.
        internal val additionalData get() = listOf(
            "premium_feature_list",
            "file_upload_size_limit",
            "application_attributes",
            "emoji_hash",
            "notifications",
            "message_template",
            "ai_agent",
        ).joinToString(",")
    }
}
