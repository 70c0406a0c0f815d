/*
 * Receives upload progress for a request: the latest chunk size, the running total sent, and the
 * expected total.
 */
package com.sendbird.android.auth.network.commands.api

internal interface ProgressHandler {
    fun onProgress(
        requestId: String?,
        bytesSent: Long,
        totalBytesSent: Long,
        totalBytesToSend: Long,
    )
}
