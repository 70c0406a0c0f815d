package com.sendbird.android.auth.network.commands

import okhttp3.RequestBody
import unnamed.MapUtils

internal interface DeleteRequest : ApiRequest {
    /**
     * Null by default, meaning no single-value parameters.
     */
    fun getParams(): Map<String, String>? = null

    fun getParamsWithListValue(): Map<String, Collection<String>> = MapUtils.emptyMap()

    fun getRequestBody(): RequestBody? = null
}
