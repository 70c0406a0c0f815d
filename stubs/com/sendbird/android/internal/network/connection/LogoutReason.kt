// Stand-in for the Sendbird SDK's internal LogoutReason: why the chat layer logs out; only what the tree's sources call.
package com.sendbird.android.internal.network.connection

internal enum class LogoutReason {
    NORMAL,
    SESSION_TOKEN_REVOKED,
}
