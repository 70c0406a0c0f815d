/*
 * Builds a PUT request that sends a snooze flag with a start and end timestamp to the
 * push-preference endpoint, as a three-field JSON body.
 */
package com.sendbird.android.auth.network.commands.api.user.pushpreference

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.api.AuthApi
import okhttp3.RequestBody

class SetSnoozePeriodRequest(
    val enable: Boolean,
    val startTs: Long,
    val endTs: Long,
    override val currentUserId: String?
) : PutRequest {
    override val url = AuthApi.USERS_USERID_PUSHPREFERENCE.publicUrl()
        .format(currentUserId?.urlEncodeUtf8())
    override val requestBody: RequestBody
        get() {
            val jsonObject = JsonObject()
            // Both timestamps are sent as given even when enable is false, and nothing checks that
            // endTs is later than startTs.
            jsonObject.addProperty("snooze_enabled", enable)
            jsonObject.addProperty("snooze_start_ts", startTs)
            jsonObject.addProperty("snooze_end_ts", endTs)
            return jsonObject.toRequestBody()
        }
}
