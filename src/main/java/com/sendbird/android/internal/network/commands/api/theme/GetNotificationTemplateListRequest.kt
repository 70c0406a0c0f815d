/*
 * Builds a GET request for a page of notification templates with the same query as the message
 * template list request: caller limit and reverse, fixed flags for UI templates, color variables
 * and update-time ordering, an optional token, and an optional keys filter.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.auth.internal.utils.putIf
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.NotificationTemplateListParams

// Request notification template list
internal class GetNotificationTemplateListRequest(
    private val token: String?,
    private val notificationTemplateListParams: NotificationTemplateListParams,
) : GetRequest {
    override val url: String
        get() = templateListUrl

    override val isCurrentUserRequired: Boolean
        get() = false

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // A limit of 10 and reverse true send "10" and "true".
            put("limit", "${notificationTemplateListParams.limit}")
            put("reverse", "${notificationTemplateListParams.reverse}")
            put("show_ui_template", "true")
            put("show_color_variables", "true")
            put("order", "updated_at")

            // A null or empty token is omitted rather than sent empty.
            token?.takeIf { it.isNotEmpty() }?.let { put("token", it) }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            notificationTemplateListParams.keys?.let { keys ->
                putIf("keys", keys) { keys.isNotEmpty() }
            }
        }

    /**
     * Resolved once at construction, whereas params and paramsWithListValue are rebuilt on every
     * access.
     */
    private val templateListUrl = ChatApi.NOTIFICATIONS_TEMPLATES.publicUrl()
}
