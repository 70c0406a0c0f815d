// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.rest

import android.net.Uri
import com.moengage.core.internal.model.NetworkDataEncryptionKey
import com.moengage.core.internal.rest.interceptor.Interceptor
import org.json.JSONObject

/** Collects the parts of a [Request]. */
internal class RequestBuilder(
    private val uri: Uri,
    private val requestType: RequestType,
    private val networkDataEncryptionKey: NetworkDataEncryptionKey
) {
    private var requestBody: JSONObject? = null

    fun addBody(body: JSONObject): RequestBuilder {
        requestBody = body
        return this
    }

    fun build(): Request = Request(
        requestType = requestType,
        headers = emptyMap(),
        requestBody = requestBody,
        contentType = "application/json",
        uri = uri,
        timeOut = 10,
        shouldLogRequest = false,
        interceptors = emptyList<Interceptor>(),
        networkDataEncryptionKey = networkDataEncryptionKey
    )
}
