/*
 * Packs the owner figures for a product-recommendation event into a key-value map for tracking.
 * The constructor values override the OwnerTrackerModel defaults.
 */
package com.weldelin.dabang.feature.pprs.models.trackers

import kotlin.collections.HashMap

class RecommendProductLPL(
    override val ownerBalance: Int,
    override val activeAds: Int,
    override val gpStatus: String,
    val crrNumber: Int = 0,
    val crrStatus: String = "",
    val lastActive: String = "",
    val activeStatus: String = ""
): OwnerTrackerModel() {
    /**
     * Builds a new map on each call. Unlike the click trackers, it writes no redirection_source
     * key, so that field never reaches this event.
     */
    fun generateParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().also {
            it["owner_id"] = ownerId
            it["phone_number"] = phoneNumber
            it["owner_balance"] = ownerBalance
            it["active_ads"] = activeAds
            it["gp_status"] = gpStatus
            it["crr_number"] = crrNumber
            it["crr_status"] = crrStatus
            it["last_active"] = lastActive
            it["active_status"] = activeStatus
            it["interface"] = `interface`
        }
    }
}
