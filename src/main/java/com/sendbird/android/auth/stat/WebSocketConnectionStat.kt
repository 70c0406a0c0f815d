/*
 * Records one websocket connection attempt as a WS_CONNECT stat. When Gson reads it, the
 * SerializedName alternates also accept camelCase keys such as "hostUrl". toJson builds the
 * outgoing form by nesting these fields under a "data" object inside the base stat JSON.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull

internal data class WebSocketConnectionStat(
    @SerializedName("connection_id")
    val connectionId: String,

    @SerializedName(value = "host_url", alternate = ["hostUrl"])
    val hostUrl: String,

    @SerializedName(value = "success", alternate = ["isSucceeded"])
    val success: Boolean,

    @SerializedName("latency")
    val webSocketOpenedLatency: Long,

    @SerializedName("accum_trial")
    val accumulatedTrial: Int,

    @SerializedName("logi_latency")
    val logiReceivedLatency: Long? = null,

    @SerializedName(value = "error_code", alternate = ["errorCode"])
    val errorCode: Int? = null,

    @SerializedName(value = "error_description", alternate = ["errorDescription"])
    val errorDescription: String? = null,
) : DefaultStat(StatType.WS_CONNECT) {
    override fun toJson(): JsonObject {
        val data = JsonObject().apply {
            addProperty("connection_id", connectionId)
            addProperty("host_url", hostUrl)
            addProperty("success", success)
            // The wire key is "latency", the same name as the SerializedName tag, not the field
            // name.
            addProperty("latency", webSocketOpenedLatency)
            addProperty("accum_trial", accumulatedTrial)
            addIfNonNull("logi_latency", logiReceivedLatency)
            addIfNonNull("error_code", errorCode)
            addIfNonNull("error_description", errorDescription)
        }

        // super.toJson() supplies the common WS_CONNECT stat fields. This attempt's details go
        // only under its "data" key.
        return super.toJson().also {
            it.add("data", data)
        }
    }
}
