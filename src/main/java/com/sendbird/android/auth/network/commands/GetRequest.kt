package com.sendbird.android.auth.network.commands

import unnamed.MapUtils

/**
 * Both parameter sets default to none.
 */
internal interface GetRequest : ApiRequest {
    fun getParams(): Map<String, String>? = null

    fun getParamsWithListValue(): Map<String, Collection<String>> = MapUtils.emptyMap()
}
