/*
 * Maps each auth-layer connection state one-to-one onto the public ConnectionState, so callers
 * never see the auth enum itself.
 */
package com.sendbird.android

import com.sendbird.android.auth.AuthConnectionState

internal fun AuthConnectionState.toConnectionState(): ConnectionState {
    // The when is exhaustive with no else branch, so a new AuthConnectionState constant will not
    // compile until it gets a mapping here.
    return when (this) {
        AuthConnectionState.CONNECTING -> ConnectionState.CONNECTING
        AuthConnectionState.OPEN -> ConnectionState.OPEN
        AuthConnectionState.CLOSED -> ConnectionState.CLOSED
    }
}
