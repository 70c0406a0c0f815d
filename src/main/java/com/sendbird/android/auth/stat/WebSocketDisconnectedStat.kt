/*
 * Records a websocket disconnect as a WS_DISCONNECT stat. The companion constants hold the cause
 * strings callers pass as errorDescription. toJson nests success, code and cause under "data" in
 * the base stat JSON.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

internal data class WebSocketDisconnectedStat(
    @SerializedName("success")
    val success: Boolean = true,

    @SerializedName("error_code")
    val errorCode: Int,

    @SerializedName("error_description")
    val errorDescription: String,
) : DefaultStat(StatType.WS_DISCONNECT) {
    override fun toJson(): JsonObject {
        // The cause goes out with a prefix, so SESSION_EXPIRED is sent as "cause=session_expired"
        // and not as the bare constant.
        val reason = "cause=${errorDescription}"

        val data = JsonObject().apply {
            addProperty("success", success)
            addProperty("error_code", errorCode)
            addProperty("error_description", reason)
        }

        return super.toJson().also {
            it.add("data", data)
        }
    }

    companion object {
        const val SESSION_EXPIRED = "session_expired"
        const val EXPLICIT_RECONNECT = "explicit_reconnect"
        const val SOCKET_CONNECTION_FAILED = "socket_connection_failed"
        const val BACKGROUND = "background"
        const val PING_PONG_TIMEOUT = "ping_pong_timedout"
        const val NETWORK_DISCONNECTED = "network_closed"
        const val EXPLICIT_DISCONNECT = "explicit_disconnect"
        const val EXPLICIT_DISCONNECT_WEBSOCKET = "explicit_disconnect_websocket"
    }
}
