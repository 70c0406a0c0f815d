/*
 * Builds a GET request for a page of message templates: params carry the caller's limit and
 * reverse plus fixed flags for UI templates, color variables and update-time ordering, and the
 * optional keys filter goes in the list-valued params.
 */
package com.sendbird.android.internal.network.commands.api.template

import com.sendbird.android.auth.internal.utils.putIf
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.MessageTemplateListParams

// Request message template list
internal class GetMessageTemplateListRequest(
    private val token: String?,
    private val messageTemplateListParams: MessageTemplateListParams,
) : GetRequest {
    override val url: String
        get() = ChatApi.MESSAGETEMPLATES.publicUrl()

    override val isCurrentUserRequired: Boolean
        get() = false

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // For limit 20 and reverse false these send "20" and "false".
            put("limit", "${messageTemplateListParams.limit}")
            put("reverse", "${messageTemplateListParams.reverse}")
            put("show_ui_template", "true")
            put("show_color_variables", "true")
            put("order", "updated_at")

            // A null or empty token leaves the parameter out rather than sending it empty.
            token?.takeIf { it.isNotEmpty() }?.let { put("token", it) }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            messageTemplateListParams.keys?.let { keys ->
                putIf("keys", keys) { keys.isNotEmpty() }
            }
        }
}
