/*
 * Carries a redirection source and a point total and turns them into a parameter map that always
 * includes the Android interface entry.
 */
package com.weldelin.dabang.feature.mamipoin.models

class MamipoinTenantModel(
    var redirectionSource: String? = null,

    var pointTotal: Long? = null

) {
    companion object {
        // Key Params
        const val FROM_USER_PROFILE = "user profile"
        const val FROM_POINT_INFO = "[User] MamiPoin Expired Info Page"
        const val FROM_DASHBOARD_MAMIPOIN_PAGE = "[User] MamiPoin Page"

        const val VALUE_MOBILE_ANDROID = "mobile-android"
    }

    /**
     * Builds a new map on each call. A null field is still stored under its key with a null value,
     * so both keys are always present.
     */
    fun generateParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>("interface" to VALUE_MOBILE_ANDROID)
        params["redirection_source"] = redirectionSource
        params["point_total"] = pointTotal

        return params
    }
}
