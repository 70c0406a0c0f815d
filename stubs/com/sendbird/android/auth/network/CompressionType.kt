// Stand-in for the Sendbird SDK's internal CompressionType: the websocket compression asked of the server; only what the tree's sources call.
package com.sendbird.android.auth.network

enum class CompressionType(val code: Int) {
    GZIP(1),
}
