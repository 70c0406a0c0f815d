/*
 * Builds a GET request fetching one message template by key.
 */
package com.sendbird.android.internal.network.commands.api.template

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

internal class GetMessageTemplateRequest(
    templateKey: String,
) : GetRequest {

    override val url: String
        get() = templateUrl

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * Built once at construction by URL-encoding the key and substituting it into the endpoint
     * pattern with String.format.
     */
    private val templateUrl =
        ChatApi.MESSAGETEMPLATES_TEMPLATEID.publicUrl().format(templateKey.urlEncodeUtf8())
}
