/*
 * Gathers owner figures into a tracking map and exposes the event name and redirection-source
 * labels used with it.
 */
package com.weldelin.dabang.models

class ManageDetailAdsModel(
    private val userId: Int? = null,
    private val ownerNumberOfListing: Int? = null,
    private val ownerBalance: Int? = null,
    private val redirectionSource: String? = null,
    private val interfacePlatform: String? = null
) {
    /**
     * Builds a new map on each call; null fields still appear as keys with null values, and the
     * interface entry is always a fixed constant.
     */
    fun generateTrackingParams(): HashMap<String, Any> {
        val data = hashMapOf<String, Any?>()
        data["owner_id"] = userId
        data["owner_number_of_listing"] = ownerNumberOfListing
        data["owner_balance"] = ownerBalance
        data["redirection_source"] = redirectionSource
        data["interface"] = "mobile-android"

        return data as HashMap<String, Any>
    }

    companion object {
        const val VISIT_PREMIUM_MANAGE_ADS_DETAIL = "[Owner] Premium Balance Allocation Visited"
        const val ARG_PREMIUM_ADS = "Iklan Premium"
        const val ARG_MY_ADS = "Iklan Saya (OX)"
    }
}
