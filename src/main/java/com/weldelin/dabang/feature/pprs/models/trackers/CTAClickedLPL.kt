/*
 * Packs the owner's dashboard figures into a key-value map for one tracking event. The constructor
 * values override the OwnerTrackerModel defaults, and the inherited identity fields are read when
 * generateParams runs.
 */
package com.weldelin.dabang.feature.pprs.models.trackers

import kotlin.collections.HashMap

class CTAClickedLPL(
    override val ownerBalance: Int,
    override val activeAds: Int,
    override val gpStatus: String,
    val crrNumber: Int = 0,
    val unreplyChat: Int = 0,
    val lastActive: String = "",
    val ctaText: String = ""
): OwnerTrackerModel() {
    /**
     * Returns a new map on every call. Optional arguments the caller left unset still appear in
     * it, as 0 or an empty string.
     */
    fun generateParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().also {
            it["owner_id"] = ownerId
            it["phone_number"] = phoneNumber
            it["owner_balance"] = ownerBalance
            it["active_ads"] = activeAds
            it["gp_status"] = gpStatus
            it["crr_number"] = crrNumber
            it["unreply_chat"] = unreplyChat
            it["last_active"] = lastActive
            it["cta_text"] = ctaText
            it["redirection_source"] = redirectionSource
            it["interface"] = `interface`
        }
    }
}
