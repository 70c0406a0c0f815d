/*
 * Builds a parameterless GET request for the global notification channel settings on the public
 * endpoint.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

// Request global notification channel settings
internal class GetGlobalNotificationChannelSettingRequest : GetRequest {
    override val url: String
        get() = settingsUrl

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * Resolved once at construction; url returns this stored value.
     */
    private val settingsUrl = ChatApi.NOTIFICATIONS_SETTINGS.publicUrl()
}
