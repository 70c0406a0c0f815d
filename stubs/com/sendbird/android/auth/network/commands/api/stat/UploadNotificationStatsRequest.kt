// Stand-in for the Sendbird SDK's internal UploadNotificationStatsRequest: the upload of notification statistics; only what the tree's sources call.
package com.sendbird.android.auth.network.commands.api.stat

import com.google.gson.JsonObject

internal class UploadNotificationStatsRequest(deviceId: String, stats: Collection<JsonObject>) :
    UploadStatsRequest(deviceId, stats)
