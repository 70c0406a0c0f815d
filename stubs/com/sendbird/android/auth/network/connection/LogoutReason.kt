// Stand-in for the Sendbird SDK's internal LogoutReason: why a session ended; only what the tree's sources call.
package com.sendbird.android.auth.network.connection

enum class LogoutReason {
    NORMAL,
    EXTERNAL_DISCONNECT,
    LOGI_EXCEPTION,
    RECONNECTION_FAILED,
    SESSION_TOKEN_REVOKED,
    WEB_SOCKET_NOT_CONNECTED,
}
