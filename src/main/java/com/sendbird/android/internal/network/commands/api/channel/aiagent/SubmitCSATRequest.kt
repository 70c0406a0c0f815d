/*
 * Builds a POST request that submits a satisfaction rating for one channel. The channel URL is
 * percent-encoded into the endpoint path, and the body is rebuilt from the given params as a JSON
 * object each time it is read.
 */
package com.sendbird.android.internal.network.commands.api.channel.aiagent

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.CSATSubmitParams
import okhttp3.RequestBody

internal class SubmitCSATRequest(
    channelUrl: String,
    private val csatParams: CSATSubmitParams
) : PostRequest {
    override val url: String = ChatApi.AI_AGENT_SUBMIT_CSAT.publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // Score and type are always written with addProperty.
            addProperty(KEY_CSAT, csatParams.csat)
            addProperty(KEY_CSAT_TYPE, csatParams.type)
            // Reason and resolved flag go through addIfNonNull instead of addProperty.
            addIfNonNull(KEY_CSAT_REASON, csatParams.csatReason)
            addIfNonNull(KEY_IS_RESOLVED, csatParams.isResolved)
        }.toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * JSON field names used in the request body.
     */
    private companion object {
        private const val KEY_CSAT = "csat"
        private const val KEY_CSAT_TYPE = "csat_type"
        private const val KEY_CSAT_REASON = "csat_reason"
        private const val KEY_IS_RESOLVED = "is_resolved"
    }
}
