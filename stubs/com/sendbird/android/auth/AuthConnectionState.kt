// Stand-in for the Sendbird Chat SDK (not served by any registry): the session state of the SDK's auth
// layer, which the in-tree ConnectionState.kt maps onto ConnectionState.
package com.sendbird.android.auth

enum class AuthConnectionState {
    CONNECTING,
    OPEN,
    CLOSED,
}
