/*
 * Describes a GET request with no parameters that fetches report categories from the public
 * report-category endpoint.
 */
package com.sendbird.android.internal.network.commands.api.channel.base.moderation

import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

internal class GetReportCategoriesRequest : GetRequest {
    override val url: String = ChatApi.REPORT_CATEGORY.publicUrl()

    override val isCurrentUserRequired: Boolean
        get() = false
}
