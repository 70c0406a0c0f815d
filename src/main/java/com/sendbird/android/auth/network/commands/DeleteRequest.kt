/*
 * DELETE request shape: optional string params, list-valued params that default to an empty map,
 * and an optional body.
 */
package com.sendbird.android.auth.network.commands

import okhttp3.RequestBody
import unnamed.MapUtils

internal interface DeleteRequest : ApiRequest {
    val params: Map<String, String>? get() = null

    val paramsWithListValue: Map<String, Collection<String>> get() = MapUtils.mapOf()

    val requestBody: RequestBody? get() = null
}
