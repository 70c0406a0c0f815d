/*
 * Carries an owner's chosen statistics filter period and account figures, and flattens them into
 * an analytics parameter map tagged with a fixed interface value.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class AdsStatisticFilterModel(
    val filterPeriod: String?,
    val redirectionSource: String,
    val ownerId: Int? = null,
    val ownerBalance: Int? = null,
    val activeAds: Int? = null
) {
    /**
     * Null values are kept as entries, so all six keys are always present in the map.
     */
    fun generateTrackingParams(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("filter_period", filterPeriod)
            put("redirection_source", redirectionSource)

            put("owner_id", ownerId)
            put("owner_balance", ownerBalance)
            put("active_ads", activeAds)
            put("interface", "mobile-android")
        }
    }

}
