/*
 * Builds tracking parameters for a tenant's points: a fixed interface value plus the redirection
 * source and point total.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class MamipoinTenantModel(
    var redirectionSource: String? = null,
    var pointTotal: Long? = null
) {
    companion object {
        const val FROM_USER_PROFILE = "user profile"
        const val FROM_DASHBOARD_MAMIPOIN_PAGE = "[User] MamiPoin Page"
        const val FROM_POINT_INFO = "[User] MamiPoin Expired Info Page"
    }

    /**
     * Nulls are stored as they are, not replaced with defaults, so a missing source or total maps
     * to a null value.
     */
    fun generateParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()

        params["interface"] = "mobile-android"
        params["redirection_source"] = redirectionSource
        params["point_total"] = pointTotal

        return params
    }
}
