package com.sendbird.android.auth.network.commands

/**
 * A POST request that must also supply a request id.
 */
internal interface FileRequest : PostRequest {
    val requestId: String
}
