/*
 * GET request shape: optional string params, and list-valued params that default to an empty map.
 */
package com.sendbird.android.auth.network.commands

import unnamed.MapUtils

internal interface GetRequest : ApiRequest {
    val params: Map<String, String>? get() = null

    val paramsWithListValue: Map<String, Collection<String>> get() = MapUtils.mapOf()
}
