/*
 * Packs a card click into a key-value map for one tracking event. Unlike the sibling trackers, it
 * overrides redirectionSource as a mutable, nullable constructor property, so a caller can change
 * it after construction.
 */
package com.weldelin.dabang.feature.pprs.models.trackers

import kotlin.collections.HashMap

class CardClickedLPL(
    override var redirectionSource: String? = "",
    override val ownerBalance: Int,
    override val activeAds: Int,
    override val gpStatus: String,
    val crrNumber: Int = 0,
    val crrStatus: String = "",
    val lastActive: String = "",
    val activeStatus: String = ""
): OwnerTrackerModel() {
    /**
     * The redirection_source entry is read at call time, so the map carries whatever
     * redirectionSource holds then, null included.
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
            it["redirection_source"] = redirectionSource
            it["interface"] = `interface`
        }
    }
}
