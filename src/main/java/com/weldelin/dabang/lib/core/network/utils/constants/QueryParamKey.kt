/*
 * Holds the query parameter key names used in network requests.
 */
package com.weldelin.dabang.lib.core.network.utils.constants

object QueryParamKey {
    const val LIMIT = "limit"
    const val LOCATION = "location"
}
