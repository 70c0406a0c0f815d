/*
 * Builds a GET request fetching one notification template by key.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

internal class GetNotificationTemplateRequest(
    key: String,
) : GetRequest {

    override val url: String
        get() = templateUrl

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * Built once at construction by URL-encoding the key and substituting it into the notification
     * template endpoint pattern with String.format.
     */
    private val templateUrl =
        ChatApi.NOTIFICATIONS_TEMPLATES_TEMPLATEID.publicUrl().format(key.urlEncodeUtf8())
}
