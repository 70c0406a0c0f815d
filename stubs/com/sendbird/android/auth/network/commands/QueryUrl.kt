// Stand-in for the Sendbird SDK's internal queryUrl: a GET or DELETE request's url with its parameters; only what the tree's sources call.
package com.sendbird.android.auth.network.commands

import java.net.URLEncoder

/** The url followed by the request's parameters, url-encoded. */
internal val ApiRequest.queryUrl: String
    get() {
        val (params, listParams) = when (this) {
            is GetRequest -> params to paramsWithListValue
            is DeleteRequest -> params to paramsWithListValue
            else -> null to emptyMap()
        }
        val pairs = (params ?: emptyMap()).map { it.key to it.value } +
            listParams.flatMap { (key, values) -> values.map { key to it } }
        if (pairs.isEmpty()) return url
        val query = pairs.joinToString("&") { (key, value) -> "${encode(key)}=${encode(value)}" }
        return url + (if ('?' in url) "&" else "?") + query
    }

private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
