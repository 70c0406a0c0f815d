/*
 * Holds a nullable auth token and the websocket host URL.
 */
package com.sendbird.android.auth.network.connection

internal data class ConnectionManagerData(
    val authToken: String?,
    val wsHostUrl: String
)
