package com.sendbird.android.auth.network.commands

import com.sendbird.android.exception.SendbirdException
import okhttp3.RequestBody

internal interface PostRequest : ApiRequest {
    /**
     * Building the body may fail with SendbirdException.
     */
    @Throws(SendbirdException::class)
    fun getRequestBody(): RequestBody
}
