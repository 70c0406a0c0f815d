/*
 * Builds the POST command that uploads collected SDK log entries for one device. The JSON body
 * pairs the device id with the entries, and the request can be sent without a current user.
 */
package com.sendbird.android.auth.network.commands.api.stat

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toJsonArray
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

/**
 * POST: Upload SDK logs
 */
internal open class UploadStatsRequest(
    private val deviceId: String,
    internal val stats: Collection<JsonObject>
) : PostRequest {

    /**
     * The getter rebuilds the body on every read, so it reflects the stats collection as it is at
     * that moment.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("device_id", deviceId)
            add("log_entries", stats.toJsonArray())
        }.toRequestBody()
    override val url: String
        get() = AuthApi.SDK_STATISTICS.url(true)
    override val isCurrentUserRequired: Boolean
        get() = false
}
