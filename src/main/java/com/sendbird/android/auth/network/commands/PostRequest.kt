/*
 * POST request shape: the required body getter is declared to throw SendbirdException, so Java
 * callers must handle it.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.exception.SendbirdException
import okhttp3.RequestBody

internal interface PostRequest : ApiRequest {
    @get:Throws(SendbirdException::class)
    val requestBody: RequestBody
}
